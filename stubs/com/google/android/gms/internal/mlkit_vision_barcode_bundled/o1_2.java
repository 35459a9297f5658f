/*
 * An ArrayList-backed repeated-field list that rejects writes with UnsupportedOperationException
 * after makeImmutable.
 */
package com.google.android.gms.internal.mlkit_vision_barcode_bundled;

import com.google.protobuf.Internal;

import java.util.AbstractList;
import java.util.ArrayList;

// Stand-in for the shaded protobuf-lite runtime's repeated field list: protobuf-javalite's
// ProtobufList, with the one list class that every o1_2 field holds.
public interface o1_2<E> extends Internal.ProtobufList<E> {
    @Override
    o1_2<E> mutableCopyWithCapacity(int capacity);

    final class Backed<E> extends AbstractList<E> implements o1_2<E> {
        static final Backed<Object> EMPTY = new Backed<>(0);

        static {
            EMPTY.makeImmutable();
        }

        private final ArrayList<E> items;
        private boolean modifiable = true;

        private Backed(int capacity) {
            items = new ArrayList<>(capacity);
        }

        @Override
        public E get(int index) {
            return items.get(index);
        }

        @Override
        public int size() {
            return items.size();
        }

        @Override
        public E set(int index, E element) {
            checkModifiable();
            return items.set(index, element);
        }

        @Override
        public void add(int index, E element) {
            checkModifiable();
            items.add(index, element);
            modCount++;
        }

        @Override
        public E remove(int index) {
            checkModifiable();
            modCount++;
            return items.remove(index);
        }

        @Override
        public void makeImmutable() {
            modifiable = false;
        }

        @Override
        public boolean isModifiable() {
            return modifiable;
        }

        @Override
        public o1_2<E> mutableCopyWithCapacity(int capacity) {
            // Capacity below size is raised to size, where protobuf's ProtobufArrayList throws
            // IllegalArgumentException.
            Backed<E> copy = new Backed<>(Math.max(capacity, items.size()));
            copy.items.addAll(items);
            return copy;
        }

        private void checkModifiable() {
            if (!modifiable) {
                throw new UnsupportedOperationException();
            }
        }
    }
}
