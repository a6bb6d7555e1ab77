package app.backup;

import java.util.List;
import kotlin.reflect.KVariance;

/** A type parameter of a container (Kotlin's TypeParameterReference): name, variance, reified, and its upper bounds once set. */
public class CallInstanceImpl implements CallInstance {
    public final Object container;
    public final String name;
    public final KVariance variance;
    public final boolean reified;
    private List<MethodSpec> upperBounds;

    public CallInstanceImpl(Object container, String name, KVariance variance, boolean reified) {
        this.container = container;
        this.name = name;
        this.variance = variance;
        this.reified = reified;
    }

    public void testSetMethodSpecs(List<MethodSpec> upperBounds) {
        this.upperBounds = upperBounds;
    }

    /** The upper bounds set so far (none before testSetMethodSpecs). */
    public List<MethodSpec> getUpperBounds() {
        return upperBounds != null ? upperBounds : java.util.Collections.emptyList();
    }
}
