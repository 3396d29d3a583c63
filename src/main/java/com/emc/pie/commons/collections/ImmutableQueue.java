package com.emc.pie.commons.collections;

import java.util.AbstractQueue;
import java.util.Collections;
import java.util.Iterator;

/**
 * An empty queue that cannot be changed: offer is refused, and poll and peek return null.
 */
public class ImmutableQueue<E> extends AbstractQueue<E> {

    @Override
    public Iterator<E> iterator() {
        return Collections.<E>emptyList().iterator();
    }

    @Override
    public int size() {
        return 0;
    }

    @Override
    public boolean offer(E e) {
        // AbstractQueue.add calls offer, so add throws this exception too.
        throw new UnsupportedOperationException("read-only queue");
    }

    @Override
    public E poll() {
        // The inherited remove() sees this null and throws NoSuchElementException.
        return null;
    }

    @Override
    public E peek() {
        // The inherited element() sees this null and throws NoSuchElementException.
        return null;
    }
}
