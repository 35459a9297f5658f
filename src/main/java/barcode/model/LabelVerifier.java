/*
 * Check paired with Label's type_ field; a number passes only when LabelTypeMapper maps it to
 * nonzero.
 */
package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;

public final class LabelVerifier implements k1_2 {
    public static final k1_2 VERIFIER = new LabelVerifier();

    @Override
    public final boolean a(int number) {
        return LabelTypeMapper.forNumber(number) != 0;
    }
}
