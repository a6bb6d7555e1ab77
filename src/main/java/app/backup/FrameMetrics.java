package app.backup;

/**
 * Immutable holder for four edge values and a padding value, set once in the constructor and read
 * through getters.
 */
public final class FrameMetrics {

    /**
     * Kind constants for callers; no field in this class stores a kind.
     */
    public static final int KIND_SECONDARY = 1;

    public static final int KIND_PRIMARY = 2;

    public final int left;

    public final int top;

    public final int right;

    public final int bottom;

    /**
     * Kept apart from the four edges; the constructor does no check or adjustment of any value.
     */
    public final int padding;

    public FrameMetrics(int left, int top, int right, int bottom, int padding) {
        super();
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
        this.padding = padding;
    }

    public int getRight() {
        return right;
    }

    public int getBottom() {
        return bottom;
    }

    public int getTop() {
        return top;
    }

    public int getLeft() {
        return left;
    }

    public int getPadding() {
        return padding;
    }
}
