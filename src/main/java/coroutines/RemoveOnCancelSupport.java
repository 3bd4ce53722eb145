package coroutines;

import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class RemoveOnCancelSupport {
    public static final int REMOVE_ON_CANCEL_MODE;

    static {
        // Stays 0 whatever the probe below finds. A missing method is swallowed.
        REMOVE_ON_CANCEL_MODE = 0;
        // only probes for the method; the result is not used
        try {
            ScheduledThreadPoolExecutor.class.getMethod("setRemoveOnCancelPolicy", new Class[]{Boolean.TYPE});
        }catch(Throwable ignored){
        // Ignore
        }
    }

}
