/*
 * Stateless Dagger factory for CytavexSession: create() hands out one shared factory, while get()
 * and both static helpers build a new session on every call.
 */
package com.cytavex.android.obiletpartnerapp.data.common;

import dagger.internal.Factory;

public final class CytavexSession_Factory implements Factory<CytavexSession> {
  private static final CytavexSession_Factory INSTANCE = new CytavexSession_Factory();

  @Override
  public CytavexSession get() {
    return provideInstance();
  }

  public static CytavexSession provideInstance() {
    return new CytavexSession();
  }

  public static CytavexSession_Factory create() {
    return INSTANCE;
  }

  public static CytavexSession newCytavexSession() {
    return new CytavexSession();
  }
}
