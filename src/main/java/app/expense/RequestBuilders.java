package app.expense;

import u1.h_2;

public final class RequestBuilders {

    /**
     * enabled becomes 100 when true and 0 otherwise. It is passed before priorityMode, and the two
     * calls stay in this order.
     */
    public static h_2 buildConfig(h_2.a_2 $this$build$receiver,
    	boolean enabled,int priorityMode, int firstValue, int secondValue) {
        $this$build$receiver.b(enabled ? 100 : 0);
        $this$build$receiver.b(priorityMode);
        $this$build$receiver.A = firstValue;
        $this$build$receiver.B = null;
        $this$build$receiver.C = secondValue;
        $this$build$receiver.D = null;
        return $this$build$receiver.a();
    }
}
