/*
 * Gives one component a checked view of a wider dependency resolver. The constructor sorts the
 * component's declared dependencies into key sets, and every getter checks the requested key
 * against the set for its kind of request before forwarding to the delegate. A key missing from
 * that set throws DependencyException and never reaches the delegate. The kept sets are
 * unmodifiable, so the checks give the same answer for the life of the instance, and the
 * plain-class getters build an unqualified key and go through the same checks as the key-based
 * ones.
 */
package app.components;

import com.google.firebase.components.DependencyException;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ComponentContainerImpl implements DependencyContainer {
  public final Set<DependencyKey<?>> directDependencies;
  public final Set<DependencyKey<?>> providerDependencies;
  public final Set<DependencyKey<?>> setDependencies;
  public final DependencyContainer delegate;

  public ComponentContainerImpl(final ComponentSetup setup, final DependencyResolver delegate) {
    final Set<DependencyKey<?>> requiredDependencies = new HashSet<>();
    final Set<DependencyKey<?>> deferredDependencies = new HashSet<>();
    final Set<DependencyKey<?>> requiredSetDependencies = new HashSet<>();
    final Set<DependencyKey<?>> optionalSetDependencies = new HashSet<>();
    final Set<DependencyKey<?>> optionalSetPrimariesDependencies = new HashSet<>();

    // Each element goes to exactly one set. Injection 0 splits on whether type is 2, into required
    // set keys or required keys. Injection 2 goes to the optional set whatever its type. Any other
    // injection with type 2 goes to the set-primaries set, and everything else becomes a provider
    // key. For example, injection 1 with type 0 lands in deferredDependencies, so only
    // getProviderByKey accepts it.
    for (DependencyElement d : setup.dependencies) {
      boolean direct = d.injection == 0;
      boolean set = d.type == 2;
      if (direct) {
        if (set) {
          requiredSetDependencies.add(d.key);
        } else {
          requiredDependencies.add(d.key);
        }
      } else if (d.injection == 2) {
        optionalSetDependencies.add(d.key);
      } else if (set) {
        optionalSetPrimariesDependencies.add(d.key);
      } else {
        deferredDependencies.add(d.key);
      }
    }
    // Any registration makes the unqualified w7.c_2 key a declared direct dependency, so
    // getDependency for that class passes its check.
    if (!setup.componentRegistrations.isEmpty()) {
      requiredDependencies.add(DependencyKey.of(w7.c_2.class));
    }
    this.directDependencies = Collections.unmodifiableSet(requiredDependencies);
    this.providerDependencies = Collections.unmodifiableSet(deferredDependencies);
    // these two sets are built but not kept
    Collections.unmodifiableSet(optionalSetDependencies);
    this.setDependencies = Collections.unmodifiableSet(requiredSetDependencies);
    Collections.unmodifiableSet(optionalSetPrimariesDependencies);


    this.delegate = delegate;
  }


  @SuppressWarnings("unchecked")
  @Override
  public <T> T getDependency(Class<T> anInterface) {
    DependencyKey<T> key = DependencyKey.of(anInterface);
    // The lookup matches because DependencyKey compares by type and qualifier, so this freshly
    // built key equals the one stored in the constructor.
    if (!directDependencies.contains(key))
      throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", anInterface));
    T dependency = delegate.getDependency(anInterface);
    // Here a w7.c_2 result is returned wrapped in ComponentContainerWrapper rather than as the
    // delegate's own object.
    if (anInterface.equals(w7.c_2.class)) {
      return (T) new ComponentContainerWrapper((w7.c_2) dependency);
    }
    return dependency;
  }

  @Override
  public <T> z7.a_2<T> getProvider(Class<T> requiredDependency) {
    return getProviderByKey(DependencyKey.of(requiredDependency));
  }

  @Override
  public <T> T getDependencyByKey(DependencyKey<T> key) {
    if (!directDependencies.contains(key))
      throw new DependencyException(String.format("Attempting to request an undeclared dependency %s.", key));
    T instance = delegate.getDependencyByKey(key);

    return instance;
  }

  @Override
  public <T> z7.a_2<T> getProviderByKey(DependencyKey<T> key) {
    // Provider requests pass only for deferred keys; a key declared for direct injection still
    // throws here.
    if (!providerDependencies.contains(key))
      throw new DependencyException(String.format("Attempting to request an undeclared dependency Provider<%s>.", key));
    return delegate.getProviderByKey(key);
  }

  @SuppressWarnings("unchecked")
  @Override
  public <T> Set<T> getSetByKey(DependencyKey<T> key) {
    // Only set keys declared with injection 0 pass; set keys with other injection values were
    // filed in other sets and throw.
    if (!setDependencies.contains(key))
      throw new DependencyException(String.format("Attempting to request an undeclared dependency Set<%s>.", key));
    return delegate.getSetByKey(key);
  }

  @SuppressWarnings("unchecked")
  public <T> Set<T> getSet(Class<T> cls) {
    return getSetByKey(DependencyKey.of(cls));
  }

  /**
   * Wraps the publisher handed out through {@link #getDependency}.
   */
  public static final class ComponentContainerWrapper implements w7.c_2 {
    public final w7.c_2 delegate;

    public ComponentContainerWrapper(w7.c_2 delegate) {
      this.delegate = delegate;
    }
  }
}
