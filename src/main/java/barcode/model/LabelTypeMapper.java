package barcode.model;

public final class LabelTypeMapper {
    private LabelTypeMapper() {}

    // Wire numbers 0 to 4 map to the values 1 to 5; 0 stands for an unknown number.
    public static int forNumber(int number) {
        return number >= 0 && number <= 4 ? number + 1 : 0;
    }
}
