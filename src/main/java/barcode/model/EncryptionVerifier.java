/*
 * Check paired with Wifi's encryption_ field: a number passes only if EncryptionTypeMapper maps it
 * to nonzero.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;

public final class EncryptionVerifier implements k1_2 {
    public static final k1_2 VERIFIER = new EncryptionVerifier();

    @Override
    public final boolean a(int number) {
        return EncryptionTypeMapper.forNumber(number) != 0;
    }
}
