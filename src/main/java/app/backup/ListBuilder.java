/*
 * Collects holders of single values and holders of value collections into two lists, then hands
 * both lists to a new CombinedSetSupplier. The typed methods and invoke all go through
 * handleAction, which picks a branch from the remainder of the selector modulo a seed-derived
 * divisor; the add branches return the builder for chaining.
 */
package app.backup;

import java.util.Collection;
import java.util.List;

/**
 * リスト構築ヘルパー.
 */
public final class ListBuilder<T> {

  /**
   * Both lists stay mutable, and build passes these same list references along; they are not
   * copied here.
   */
  public final List<ValueHolder<T>> sources;
  public final List<ValueHolder<Collection<T>>> collectionSources;
  
  /**
   * コンストラクタ.
   */
  public ListBuilder(int itemsCount, int collectionCount) {
	this.sources = CollectionFactory.newArrayList(itemsCount);
	this.collectionSources = CollectionFactory.newArrayList(collectionCount);
  }

  // marker は使用しない
  public ListBuilder(int itemsCount, int collectionCount, AccessMarker marker) {
	this(itemsCount, collectionCount);
  }

  /**
   * 追加された値からCombinedSetSupplierのインスタンスを作成する.
   */
  public CombinedSetSupplier<T> build() {
    return (CombinedSetSupplier<T>) handleAction(319665);
  }

  /**
   * T型の値を追加.
   */
  public ListBuilder<T> addSource(ValueHolder<? extends T> source) {
	  return (ListBuilder<T>) handleAction(54182, source);
  }
  /**
   * T型Iterableの値を追加.
   */
  public ListBuilder<T> addCollectionSource(
      ValueHolder<? extends Collection<? extends T>> collectionSource) {
	  return (ListBuilder<T>) handleAction(363007, collectionSource);
  }

  public Object invoke(int methodId, Object... args) {
    return handleAction(methodId, args);
  }

  /**
   * A remainder that matches no branch returns null, which the typed callers then return after
   * their cast.
   */
  private Object handleAction(int methodId, Object... args) {
    switch (methodId % (0x5404debf ^ SeedGenerator.seedInt())) {
        case 3: {
            return new CombinedSetSupplier<>(sources, collectionSources, null);
        }
        case 2: {
            // Raw types skip the generic check, so args[0] must be a ValueHolder, and an empty
            // args array throws.
            ValueHolder source = (ValueHolder) args[0];
            sources.add(source);
            return this;
        }
        case 1: {
            ValueHolder collectionSource = (ValueHolder) args[0];
            collectionSources.add(collectionSource);
            return this;
        }
    }
    return null;
  }
}
