/*
 * Bridges a Java video-playback listener interface to a managed .NET implementation by forwarding
 * each callback through a private native method into the managed runtime. The static initializer
 * registers the native-to-managed method table when the class is initialized, which comes before
 * any instance exists. The constructor then attaches the managed peer.
 */
package mono.com.nativex.videoplayer;

public class VideoListenerImplementor
	implements
		com.nativex.videoplayer.VideoListener,
		mono.android.IGCUserPeer
{
/** @hide */
	public static final String __md_methods;
	static {
		// Each newline-terminated entry gives the native method name, its JNI signature, the
		// managed handler getter, and the managed invoker type with its assembly. The trailing
		// empty string only closes the concatenation, so adding a callback needs one entry here
		// and one matching native method.
		__md_methods = 
			"n_on25PercentCompleted:()V:GetOn25PercentCompletedHandler:Com.Nativex.Videoplayer.IVideoListenerInvoker, NativexLibrary\n" +
			"n_on50PercentCompleted:()V:GetOn50PercentCompletedHandler:Com.Nativex.Videoplayer.IVideoListenerInvoker, NativexLibrary\n" +
			"n_on75PercentCompleted:()V:GetOn75PercentCompletedHandler:Com.Nativex.Videoplayer.IVideoListenerInvoker, NativexLibrary\n" +
			"n_onClosedEarly:()V:GetOnClosedEarlyHandler:Com.Nativex.Videoplayer.IVideoListenerInvoker, NativexLibrary\n" +
			"n_onCompleted:()V:GetOnCompletedHandler:Com.Nativex.Videoplayer.IVideoListenerInvoker, NativexLibrary\n" +
			"n_onStarted:()V:GetOnStartedHandler:Com.Nativex.Videoplayer.IVideoListenerInvoker, NativexLibrary\n" +
			"";
		mono.android.Runtime.register ("Com.Nativex.Videoplayer.IVideoListenerImplementor, NativexLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", VideoListenerImplementor.class, __md_methods);
	}


	public VideoListenerImplementor () throws java.lang.Throwable
	{
		super ();
		// Only the exact class activates its managed peer here; a subclass skips this so its own
		// constructor can activate under its own managed type. The empty signature and empty
		// argument array select the managed parameterless constructor.
		if (getClass () == VideoListenerImplementor.class)
			mono.android.TypeManager.Activate ("Com.Nativex.Videoplayer.IVideoListenerImplementor, NativexLibrary, Version=1.0.0.0, Culture=neutral, PublicKeyToken=null", "", this, new java.lang.Object[] {  });
	}


	public void on25PercentCompleted ()
	{
		n_on25PercentCompleted ();
	}

	private native void n_on25PercentCompleted ();


	public void on50PercentCompleted ()
	{
		n_on50PercentCompleted ();
	}

	private native void n_on50PercentCompleted ();


	public void on75PercentCompleted ()
	{
		n_on75PercentCompleted ();
	}

	private native void n_on75PercentCompleted ();


	public void onClosedEarly ()
	{
		n_onClosedEarly ();
	}

	private native void n_onClosedEarly ();


	public void onCompleted ()
	{
		n_onCompleted ();
	}

	private native void n_onCompleted ();


	public void onStarted ()
	{
		n_onStarted ();
	}

	private native void n_onStarted ();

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
