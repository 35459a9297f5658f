package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;

// Stand-in for the shaded protobuf-lite runtime's message base class: hands the work on to
// protobuf-javalite's GeneratedMessageLite.
public abstract class g1_2 extends GeneratedMessageLite<g1_2, a1_2> implements R1_2 {

    // The message's dispatch; i is the runtime's MethodToInvoke counted from 1.
    protected abstract Object H(int i, Object obj, Object obj2);

    @Override
    protected final Object dynamicMethod(MethodToInvoke method, Object arg0, Object arg1) {
        return H(method.ordinal() + 1, arg0, arg1);
    }

    protected static <T extends g1_2> void A(Class<T> type, T defaultInstance) {
        registerDefaultInstance(type, defaultInstance);
    }

    protected static Object w(g1_2 defaultInstance, String info, Object[] objects) {
        return newMessageInfo(defaultInstance, info, objects);
    }

    protected static o1_2 t() {
        return o1_2.Backed.EMPTY;
    }

    protected static g1_2 p(g1_2 defaultInstance, byte[] bytes, R0_2 registry) {
        try {
            return parseFrom(defaultInstance, bytes, registry.registry);
        } catch (InvalidProtocolBufferException e) {
            throw new IllegalArgumentException(e);
        }
    }

    public final a1_2 k() {
        return createBuilder();
    }
}
