package barcode.model;

public final class EncryptionTypeMapper {
    private EncryptionTypeMapper() {}

    // Wire numbers 0 to 2 map to the values 1 to 3; 0 stands for an unknown number.
    public static int forNumber(int number) {
        return number >= 0 && number <= 2 ? number + 1 : 0;
    }
}
