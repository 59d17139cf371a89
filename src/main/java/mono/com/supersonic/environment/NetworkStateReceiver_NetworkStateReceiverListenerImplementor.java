/*
 * Lets a managed .NET object receive network-availability changes from a Java listener interface.
 * The boolean flag passes unchanged from onNetworkAvailabilityChanged to a native method that is
 * bound to managed code when the class is first initialized.
 */
package mono.com.supersonic.environment;

public class NetworkStateReceiver_NetworkStateReceiverListenerImplementor
	implements
		com.supersonic.environment.NetworkStateReceiver.NetworkStateReceiverListener,
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		__md_methods = 
			"n_onNetworkAvailabilityChanged:(Z)V:GetOnNetworkAvailabilityChanged_ZHandler:Com.Supersonic.Environment.NetworkStateReceiver/INetworkStateReceiverListenerInvoker, SupersonicLibrary\n" +
			"";
		// Registration binds n_onNetworkAvailabilityChanged to the managed handler named in the
		// table. It runs once at class initialization, so it precedes every constructor call and
		// every callback.
		mono.android.Runtime.register ("Com.Supersonic.Environment.NetworkStateReceiver+INetworkStateReceiverListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", NetworkStateReceiver_NetworkStateReceiverListenerImplementor.class, __md_methods);
	}


	public NetworkStateReceiver_NetworkStateReceiverListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == NetworkStateReceiver_NetworkStateReceiverListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonic.Environment.NetworkStateReceiver+INetworkStateReceiverListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void onNetworkAvailabilityChanged (boolean p0)
	{
		n_onNetworkAvailabilityChanged (p0);
	}

	private native void n_onNetworkAvailabilityChanged (boolean p0);

	/**
	 * Holds strong Java references on behalf of the managed peer so those objects stay reachable.
	 * The list is created on the first add, and duplicates are kept.
	 */
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}

	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
