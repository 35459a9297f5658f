package barcode.model;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.k1_2;

public final class FormatVerifier implements k1_2 {
    public static final k1_2 VERIFIER = new FormatVerifier();

    @Override
    public final boolean a(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
