package util.compat;

/**
 * Attaches error to target via addSuppressed, which rejects null and self-suppression.
 */
public class AddSuppressedStrategy extends xf.a_2 {
    @Override
    public void a(Throwable target, Throwable error) {
        target.addSuppressed(error);
    }
}
