/*
 * Passes the success and failure results of a generic function call from Java to the Mono runtime.
 * It follows the same pattern: static registration, activation of the managed peer for exact
 * instances, and native forwarding for both callbacks.
 */
package mono.com.supersonicads.sdk.listeners;

public class OnGenericFunctionListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.supersonicads.sdk.listeners.OnGenericFunctionListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The failure entry's signature "(Ljava/lang/String;)V" carries one String; the success
		// entry carries nothing.
		__md_methods = 
			"n_onGFFail:(Ljava/lang/String;)V:GetOnGFFail_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnGenericFunctionListenerInvoker, SupersonicLibrary\n" +
			"n_onGFSuccess:()V:GetOnGFSuccessHandler:Com.Supersonicads.Sdk.Listeners.IOnGenericFunctionListenerInvoker, SupersonicLibrary\n" +
			"";
		mono.android.Runtime.register ("Com.Supersonicads.Sdk.Listeners.IOnGenericFunctionListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OnGenericFunctionListenerImplementor.class, __md_methods);
	}
	public OnGenericFunctionListenerImplementor () throws java.lang.Throwable
	{
		super ();
		if (getClass () == OnGenericFunctionListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonicads.Sdk.Listeners.IOnGenericFunctionListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	public void onGFFail (java.lang.String p0)
	{
		// The String reference goes to the native method as is, so a null message reaches the
		// managed handler as null.
		n_onGFFail (p0);
	}
	private native void n_onGFFail (java.lang.String p0);
	public void onGFSuccess ()
	{
		n_onGFSuccess ();
	}
	private native void n_onGFSuccess ();
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		// Lazily creates the list, so an instance that never receives a reference never allocates
		// one.
		refList.add (obj);
	}
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
