package app.expense;

import coil.request.ImageRequest;

public final class RequestBuilders {

    /**
     * enabled becomes 100 when true and 0 otherwise. It is passed before priorityMode, and the two
     * calls stay in this order.
     */
    public static ImageRequest buildConfig(ImageRequest.Builder $this$build$receiver,
    	boolean enabled,int priorityMode, int firstValue, int secondValue) {
        $this$build$receiver.crossfade(enabled ? 100 : 0);
        $this$build$receiver.crossfade(priorityMode);
        $this$build$receiver.placeholder(firstValue);
        $this$build$receiver.error(secondValue);
        return $this$build$receiver.build();
    }
}
