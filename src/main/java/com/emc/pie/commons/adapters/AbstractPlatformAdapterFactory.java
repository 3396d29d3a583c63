/*
 * Builds platform adapters and can keep one cached adapter per connection info, so callers that
 * ask for reuse share an instance. Subclasses construct adapters through onNewInstance. With
 * reuse, build checks the thread-safe cache and fills it atomically. Without reuse, it returns a
 * fresh adapter that is never cached. Demolish drops a cached entry.
 */
package com.emc.pie.commons.adapters;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public abstract class AbstractPlatformAdapterFactory<T extends PlatformAdapter> implements PlatformAdapterFactory<T> {

  private static final Logger                        log            = LoggerFactory.getLogger(AbstractPlatformAdapterFactory.class);

  /**
   * Keyed by the info's equals and hashCode, so distinct info objects with equal fields map to one
   * adapter.
   */
  private final ConcurrentMap<PlatformAdapterInfo, T> cachedAdapters = new ConcurrentHashMap<>();

  @Override
  public T build(final PlatformAdapterInfo info) {
    return this.build(info, true);
  }

  @Override
  public final T build(final PlatformAdapterInfo info, final boolean reuse) {
    T adapter;
    if (reuse) {
      log.debug("reusing adapter instance w/ {}", info);
      adapter = this.cachedAdapters.get(info);
      if (adapter == null) {
        log.debug("attempted reuse; none to reuse w/ {}", info);
        // On a miss, the adapter is built before the cache slot is claimed. If two threads miss
        // together, both build, and the thread whose put loses returns the adapter already cached
        // and drops its own.
        adapter = this.newInstance(info);
        // another thread may have cached an adapter first; prefer that one
        final T xitAdapter = this.cachedAdapters.putIfAbsent(info, adapter);
        if (xitAdapter != null) {
          adapter = xitAdapter;
        }
      }
    } else {
      log.debug("creating unmanaged adapter w/ {}", info);
      // Unmanaged adapters never enter the cache, so demolish cannot find them.
      adapter = this.newInstance(info);
    }
    return adapter;
  }

  @Override
  public T demolish(final PlatformAdapterInfo info) {
    log.debug("removing existing adapter instance w/ {}", info);
    // Returns the removed adapter, or null if none was cached. The adapter is only unmapped, not
    // closed.
    return this.cachedAdapters.remove(info);
  }

  private T newInstance(final PlatformAdapterInfo info) {
    final T t = this.onNewInstance(info);
    log.debug("constructed new instance={} w/ {}", t.getClass().getName(), info);
    return t;
  }

  /**
   * The result must be non-null, because newInstance reads its class for logging.
   */
  protected abstract T onNewInstance(PlatformAdapterInfo info);

}
