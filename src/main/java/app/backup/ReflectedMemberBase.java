/*
 * A property-reference base that delegates getter and target lookups to a reflected object.
 * ReflectionFacade builds that object from this instance.
 */
package app.backup;

public abstract class ReflectedMemberBase extends PropertyReference2 implements ProxyAdapter {

	public ReflectedMemberBase() {
	}

	public ReflectedMemberBase(Object receiver) {
		super(receiver);
	}

	public ReflectedMemberBase(Object receiver, Class owner, String name, String signature, int flags) {
		super(receiver, owner, name, signature, flags);
	}

	@Override
	public PropertyGetter getGetter() {
		// The reflected object must implement ProxyAdapter, or this cast throws
		// ClassCastException.
		return ((ProxyAdapter) getReflected()).getGetter();
	}

	@Override
	public ReflectedMember computeReflected() {
		ReflectedMemberBase self = this;
		// This instance is handed to the facade, which produces the reflected form used by the
		// delegating methods.
		return ReflectionFacade.adaptMember(self);
	}

	@Override
	public Object invoke() {
		// Calling the reference is the same as reading its value.
		return get();
	}

	@Override
	public Object getReflectedTarget() {
		return ((ProxyAdapter) getReflected()).getReflectedTarget();
	}
}
