/*
 * Empty marker type with no fields, methods or behavior of its own.
 */
package water.eject.speaker.cleaner.app;

public final class WaterEjectApplication_ComponentTreeDeps {
}
