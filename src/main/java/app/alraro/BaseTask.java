package app.alraro;

/**
 * A unit of work with a tag and its arguments.
 */
public abstract class BaseTask {
    public final String tag;
    public final Object[] args;

    protected BaseTask(String tag, Object[] args) {
        this.tag = tag;
        this.args = args;
    }

    public abstract void execute();
}
