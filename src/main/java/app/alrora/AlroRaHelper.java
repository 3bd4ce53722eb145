package app.alrora;

/**
 * Holds the state (region) chosen on the form being saved; quotation and inward saves send its id
 * and GST number.
 */
public final class AlroRaHelper {
    public static StateData stateData = new StateData();

    public static final class StateData {
        public String stateId = "";
        public String gstNumber = "";
    }
}
