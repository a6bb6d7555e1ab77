/*
 * Builds a map through chained calls on an instance that holds a map from CollectionFactory sized
 * by the caller, then returns a read-only result from build(). Each public operation passes a
 * fixed selector into createDispatch or builderDispatch. These reduce the selector against a
 * runtime seed and pick a case, and any unmatched result is null. m_map is public and mutable, so
 * writes made after build() show through a non-empty result, because that result is a view.
 */
package app.backup;

import java.util.Collections;
import java.util.Map;

/**
 * Simple helper to build a map in a fluent-style.
 */
public final class MapBuilder<K,V> {

	public final Map<K,V> m_map;

	
	public MapBuilder( final int size )
	{
		m_map = CollectionFactory.newLinkedHashMap( size );
	}

	// the selector is reduced by a runtime key before it is matched
	public static Object createDispatch( int selector, Object... args )
	{
		switch ( selector % ( 0x5404debf ^ SeedGenerator.seedInt() ) ) {
		case 5:
			{
				int size = (Integer) args[0];
				return new MapBuilder<>( size );
			}
		default:
			return null;
		}
	}

	private Object builderDispatch( int selector, Object... args )
	{
		Object result;
		switch ( selector % ( 0x5404debf ^ SeedGenerator.seedInt() ) ) {
		case 1:
			// return the unmodifiable version of the map now it is configured
			result = m_map.size() != 0 ? Collections.unmodifiableMap( m_map ) : Collections.<K,V>emptyMap();
			break;
		case 2:
			{
				Object key = args[0];
				Object value = args[1];
				result = this;
				// The casts are unchecked, so a key or value of the wrong type is not rejected at
				// this point.
				m_map.put( (K) key, (V) value );
				break;
			}
		case 3:
			{
				Map map = (Map) args[0];
				result = this;
				m_map.putAll( map );
				break;
			}
		default:
			return null;
		}
		return result;
	}
	
	public static <K,V> MapBuilder<K,V> withCapacity( final int size )
	{
		return (MapBuilder<K,V>) createDispatch( 411773, size );
	}
	
	public MapBuilder<K,V> put( K key, V value )
	{
		return (MapBuilder<K,V>) builderDispatch( 124616, key, value );
	}
	
	public MapBuilder<K, V> putAll(Map<K, V> collection) {
        return (MapBuilder<K, V>) builderDispatch(151707, collection);
    }

	public Object invoke( int selector, Object... args )
	{
		return builderDispatch( selector, args );
	}

	public Map<K,V> build()
	{
		return (Map<K,V>) builderDispatch( 352171 );
	}
}
