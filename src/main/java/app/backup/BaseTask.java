package app.backup;

/** Base of BaseHolder (the holder of a bundle helper); it adds no state of its own. */
public abstract class BaseTask {
}
