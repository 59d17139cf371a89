/*
 * Forwards the result of a Java events-sender operation to a managed .NET listener.
 * onEventsSenderResult hands its boolean to a native method registered at class initialization,
 * and the constructor attaches the managed peer.
 */
package mono.com.supersonic.eventsmodule;

public class IEventsSenderResultListenerImplementor
	implements
		com.supersonic.eventsmodule.IEventsSenderResultListener,
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onEventsSenderResult:(Z)V:GetOnEventsSenderResult_ZHandler:Com.Supersonic.Eventsmodule.IEventsSenderResultListenerInvoker, SupersonicLibrary\n" +
			"";
		mono.android.Runtime.register ("Com.Supersonic.Eventsmodule.IEventsSenderResultListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", IEventsSenderResultListenerImplementor.class, __md_methods);
	}


	public IEventsSenderResultListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// The class-equality test stops activation for subclasses, which activate their own
		// managed type. The empty signature string picks the managed no-argument constructor.
		if (getClass () == IEventsSenderResultListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonic.Eventsmodule.IEventsSenderResultListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onEventsSenderResult (boolean p0)
	{
		n_onEventsSenderResult (p0);
	}

	private native void n_onEventsSenderResult (boolean p0);

	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		// Clearing empties the list but keeps it, and does nothing if no reference was ever added.
		if (refList != null)
			refList.clear ();
	}
}
