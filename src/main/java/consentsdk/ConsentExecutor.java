package consentsdk;

import java.util.concurrent.Executor;

/**
 * The executor form sessions run on; handed in by the caller.
 */
public interface ConsentExecutor extends Executor {
}
