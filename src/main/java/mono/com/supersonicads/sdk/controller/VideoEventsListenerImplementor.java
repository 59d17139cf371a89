/*
 * Relays five video playback events from Java into the Mono runtime. When the class is
 * initialized, it registers itself together with the table of native methods. Constructing an
 * instance activates the matching managed peer. Every public event method calls its private native
 * counterpart and adds no logic of its own. The monodroid reference methods hold and release
 * strong references to Java objects on behalf of the managed peer.
 */
package mono.com.supersonicads.sdk.controller;

public class VideoEventsListenerImplementor
	implements
		mono.android.IGCUserPeer,
		com.supersonicads.sdk.controller.VideoEventsListener
{
/** @hide */
	public static final String __md_methods;
	static {
		// All five entries use the signature "()V", so each event carries no data and returns
		// nothing; the name before the first colon matches a private native method declared below.
		__md_methods = 
			"n_onVideoEnded:()V:GetOnVideoEndedHandler:Com.Supersonicads.Sdk.Controller.IVideoEventsListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoPaused:()V:GetOnVideoPausedHandler:Com.Supersonicads.Sdk.Controller.IVideoEventsListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoResumed:()V:GetOnVideoResumedHandler:Com.Supersonicads.Sdk.Controller.IVideoEventsListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoStarted:()V:GetOnVideoStartedHandler:Com.Supersonicads.Sdk.Controller.IVideoEventsListenerInvoker, SupersonicLibrary\n" +
			"n_onVideoStopped:()V:GetOnVideoStoppedHandler:Com.Supersonicads.Sdk.Controller.IVideoEventsListenerInvoker, SupersonicLibrary\n" +
			"";
		// Registration runs in the static initializer, so the native methods are bound before any
		// instance exists to call them.
		mono.android.Runtime.register ("Com.Supersonicads.Sdk.Controller.IVideoEventsListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", VideoEventsListenerImplementor.class, __md_methods);
	}
	public VideoEventsListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Any subclass fails this check and skips this activation, so only a direct instance gets
		// this managed type.
		if (getClass () == VideoEventsListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Supersonicads.Sdk.Controller.IVideoEventsListenerImplementor, SupersonicLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}
	public void onVideoEnded ()
	{
		n_onVideoEnded ();
	}
	private native void n_onVideoEnded ();
	public void onVideoPaused ()
	{
		n_onVideoPaused ();
	}
	private native void n_onVideoPaused ();
	public void onVideoResumed ()
	{
		n_onVideoResumed ();
	}
	private native void n_onVideoResumed ();
	public void onVideoStarted ()
	{
		n_onVideoStarted ();
	}
	private native void n_onVideoStarted ();
	public void onVideoStopped ()
	{
		n_onVideoStopped ();
	}
	private native void n_onVideoStopped ();
	private java.util.ArrayList refList;
	/**
	 * Creates the list on the first add; an ArrayList keeps duplicates, so adding the same object
	 * twice holds it twice.
	 */
	public void monodroidAddReference (java.lang.Object obj)
	{
		if (refList == null)
			refList = new java.util.ArrayList ();
		refList.add (obj);
	}
	/**
	 * Clearing keeps the list allocated, and calling this before any add does nothing because
	 * refList is still null.
	 */
	public void monodroidClearReferences ()
	{
		if (refList != null)
			refList.clear ();
	}
}
