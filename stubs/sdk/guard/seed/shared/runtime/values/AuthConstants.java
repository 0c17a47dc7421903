// Stand-in for the face-liveness SDK's guard constants (not served): the seeds of the opaque
// predicates in its widgets; each value keeps its predicate true.
package guard.seed.shared.runtime.values;

public class AuthConstants {
    public static int captureRectInitSeed = 1;
    public static int captureRectDrawSeed = 1;
    public static int arcBoundsSeed = 1;
    public static int circleTickSeed = 1;
    public static int circleDrawSeed = 1;
    public static int circleMeasureSeed = 1;
    public static int maskDrawSeed = 1;
    public static int gifDrawSeed = 1;
    public static int gifPlaySeed = 1;
}
