package callbacks;

/**
 * Single-method callback that is handed the ResultSink it works with.
 */
public interface Callback {
    void accept(ResultSink resultSink);
}
