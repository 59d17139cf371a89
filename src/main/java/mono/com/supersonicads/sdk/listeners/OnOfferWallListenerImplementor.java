/*
 * Relays offer wall events, including init, show, close, credit results and generic messages, from
 * Java into a managed implementation in the Mono runtime. Registration at class load binds the
 * eight native methods. The constructor activates the managed peer for exact instances. Seven
 * callbacks return nothing, but the credit callback passes back the managed side's boolean answer
 * to its Java caller. The reference list keeps Java objects reachable on behalf of the managed
 * peer.
 */
package mono.com.supersonicads.sdk.listeners;

public class OnOfferWallListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.supersonicads.sdk.listeners.OnOfferWallListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// The credit entry's signature "(IIZ)Z" means two ints and a boolean in, and a boolean
		// out. The generic entry takes two Strings, the fail entries take one String, and the rest
		// take nothing.
		__md_methods = 
			"n_onGetOWCreditsFailed:(Ljava/lang/String;)V:GetOnGetOWCreditsFailed_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerInvoker, SupersonicLibrary\n" +
			"n_onOWAdClosed:()V:GetOnOWAdClosedHandler:Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerInvoker, SupersonicLibrary\n" +
			"n_onOWAdCredited:(IIZ)Z:GetOnOWAdCredited_IIZHandler:Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerInvoker, SupersonicLibrary\n" +
			"n_onOWGeneric:(Ljava/lang/String;Ljava/lang/String;)V:GetOnOWGeneric_Ljava_lang_String_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerInvoker, SupersonicLibrary\n" +
			"n_onOWShowFail:(Ljava/lang/String;)V:GetOnOWShowFail_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerInvoker, SupersonicLibrary\n" +
			"n_onOWShowSuccess:()V:GetOnOWShowSuccessHandler:Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerInvoker, SupersonicLibrary\n" +
			"n_onOfferwallInitFail:(Ljava/lang/String;)V:GetOnOfferwallInitFail_Ljava_lang_String_Handler:Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerInvoker, SupersonicLibrary\n" +
			"n_onOfferwallInitSuccess:()V:GetOnOfferwallInitSuccessHandler:Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerInvoker, SupersonicLibrary\n" +
			"";
		// Runs once, during static initialization, before any callback can reach a native method.
		mono.android.Runtime.register ("Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", OnOfferWallListenerImplementor.class, __md_methods);
	}
	public OnOfferWallListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// A subclass instance fails this equality check and does not trigger this activation.
		if (getClass () == OnOfferWallListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonicads.Sdk.Listeners.IOnOfferWallListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	public void onGetOWCreditsFailed (java.lang.String p0)
	{
		n_onGetOWCreditsFailed (p0);
	}
	private native void n_onGetOWCreditsFailed (java.lang.String p0);
	public void onOWAdClosed ()
	{
		n_onOWAdClosed ();
	}
	private native void n_onOWAdClosed ();
	public boolean onOWAdCredited (int p0, int p1, boolean p2)
	{
		// Only this callback returns a value: the managed handler's boolean comes back unchanged
		// through the native call and becomes the return value seen by the caller.
		return n_onOWAdCredited (p0, p1, p2);
	}
	private native boolean n_onOWAdCredited (int p0, int p1, boolean p2);
	public void onOWGeneric (java.lang.String p0, java.lang.String p1)
	{
		// Both Strings are passed through in order, so swapping p0 and p1 here would swap them for
		// the managed handler.
		n_onOWGeneric (p0, p1);
	}
	private native void n_onOWGeneric (java.lang.String p0, java.lang.String p1);
	public void onOWShowFail (java.lang.String p0)
	{
		n_onOWShowFail (p0);
	}
	private native void n_onOWShowFail (java.lang.String p0);
	public void onOWShowSuccess ()
	{
		n_onOWShowSuccess ();
	}
	private native void n_onOWShowSuccess ();
	public void onOfferwallInitFail (java.lang.String p0)
	{
		n_onOfferwallInitFail (p0);
	}
	private native void n_onOfferwallInitFail (java.lang.String p0);
	public void onOfferwallInitSuccess ()
	{
		n_onOfferwallInitSuccess ();
	}
	private native void n_onOfferwallInitSuccess ();
	private java.util.ArrayList refList;
	public void monodroidAddReference (java.lang.Object obj)
	{
		// The list is created on the first add and never set back to null afterwards.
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
