package barcode.model;

// The type of the builders' constructor parameter; callers pass null.
public final class BuilderAccess {
    private BuilderAccess() {}
}
