/*
 * Keeps the executor a form session was created with, exactly as given.
 */
package consentsdk;

/**
 * A form session that runs on executor.
 */
public class FormSession {
    public final ConsentExecutor executor;

    public FormSession(ConsentExecutor executor) {
        this.executor = executor;
    }
}
