package app.expense;

import coil.request.ImageRequest;

public final class RequestBuilders {

    /**
     * enabled becomes 100 when true and 0 otherwise. It is passed before crossfadeMillis, and the two
     * calls stay in this order.
     */
    public static ImageRequest buildConfig(ImageRequest.Builder $this$build$receiver,
    	boolean enabled,int crossfadeMillis, int placeholderResId, int errorResId) {
        $this$build$receiver.crossfade(enabled ? 100 : 0);
        $this$build$receiver.crossfade(crossfadeMillis);
        $this$build$receiver.placeholder(placeholderResId);
        $this$build$receiver.error(errorResId);
        return $this$build$receiver.build();
    }
}
