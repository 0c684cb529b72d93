package com.esri.arcgisruntime.mapping.view;

import android.content.res.Resources;
import android.graphics.drawable.BitmapDrawable;

import com.esri.arcgisruntime.ArcGISRuntimeException;
import com.esri.arcgisruntime.a.d.c;
import com.esri.arcgisruntime.a.d.i;
import com.esri.arcgisruntime.a.i.f.h;
import com.esri.arcgisruntime.a.q.f;
import com.esri.arcgisruntime.a.q.q;
import com.esri.arcgisruntime.concurrent.ListenableFuture;
import com.esri.arcgisruntime.geometry.Envelope;
import com.esri.arcgisruntime.geometry.Polygon;
import com.esri.arcgisruntime.internal.jni.CoreImage;
import com.esri.arcgisruntime.internal.jni.CoreImageFrame;
import com.esri.arcgisruntime.io.RemoteResource;
import com.esri.arcgisruntime.io.RequestConfiguration;
import com.esri.arcgisruntime.loadable.LoadStatus;
import com.esri.arcgisruntime.loadable.LoadStatusChangedListener;
import com.esri.arcgisruntime.loadable.Loadable;
import com.esri.arcgisruntime.security.Credential;

/**
 * Every Loadable and RemoteResource call is forwarded unchanged to mImageFrameImpl; this class
 * only adds argument checks, the async factories and the drawable cache.
 */
public final class ImageFrame implements Loadable, RemoteResource {

	private final h mImageFrameImpl;
	/**
	 * Filled on the first getImage call and returned as is afterwards, so it is never rebuilt from
	 * the impl once set.
	 */
	private BitmapDrawable mBitmapDrawable;

	/**
	 * Wraps an existing core frame. Used by createFromInternal and by the async builders, which
	 * skip the public argument checks.
	 */
	private ImageFrame(CoreImageFrame coreImageFrame) {

		this(new h(coreImageFrame));
	}

	private ImageFrame(h imageFrameImpl) {

		mImageFrameImpl = imageFrameImpl;
	}

	/**
	 * Constructs an image frame using a URI.  If the content is stored in the local file system, the URI should be a local file path.
	 * If the content is stored on a server, the URI should be an Internet address.
	 * @param uri URI/URL of image frame content. Can be a path to a local file or a URL for online content
	 */
	public ImageFrame(String uri) {

		// The uri is checked before the core frame is built, so no CoreImageFrame is created for
		// an argument that fails the check.
		f.a(uri, "uri");
		CoreImageFrame coreImageFrame = new CoreImageFrame(uri);
		mImageFrameImpl = new h(coreImageFrame);
	}

	/**
	 * Constructs an image frame using a URI and an extent. If the content is stored in the local file system, the URI should be a local file path.
	 * If the content is stored on a server, the URI should be an Internet address.
	 * @param uri URI/URL of the image frame content. Can be a path to a local file or a URL for online content
	 * @param extent extent of the image frame in the {@code SpatialReference} of the {@code Basemap} on which the image frame will be used
	 */
	public ImageFrame(String uri, Envelope extent) {
		f.a(uri, "uri");
		f.b(extent, "extent");
		CoreImageFrame coreImageFrame = new CoreImageFrame(uri, extent.getInternal());
		mImageFrameImpl = new h(coreImageFrame);
	}

	/**
	 * Constructs an image frame using a URI and a quadrilateral. If the content is stored in the local file system, the URI should be a local file path.
	 * If the content is stored on a server, the URI should be an Internet address.
	 * @param uri URI/URL of image frame content. Can be a path to a local file or a URL for online content
	 * @param quadrilateral quadrilateral where the image frame will be located
	 */
	public ImageFrame(String uri, Polygon quadrilateral) {
		f.a(uri, "uri");
		f.b(quadrilateral, "quadrilateral");
		CoreImageFrame coreImageFrame = new CoreImageFrame(uri, quadrilateral.getInternal());
		mImageFrameImpl = new h(coreImageFrame);
	}

	/**
	 * Creates a new ImageFrame using an image and an extent.
	 * @param image image of the image frame
	 * @param extent extent of the image frame in the {@code SpatialReference} of the {@code Basemap} on which
	 *               the image frame will be used
	 * @return image frame from the image and extent
	 */
	public static ListenableFuture<ImageFrame> createAsync(BitmapDrawable image, Envelope extent) {

		f.b(image, "image");
		f.b(extent, "extent");

		// Only the arguments are checked in this call. The drawable conversion inside a(...) runs
		// when the submitted task runs, and the same task object is returned as the future.
		c<ImageFrame> task = new c<>(() -> a(image, extent));
		i.a().submit(task);
		return task;
	}

	/**
	 * Creates a new ImageFrame using an image and a quadrilateral.
	 *
	 * @param image image of the image frame
	 * @param quadrilateral quadrilateral where the image frame will be located
	 * @return image frame from the image and quadrilateral
	 */
	public static ListenableFuture<ImageFrame> createAsync(BitmapDrawable image, Polygon quadrilateral) {

		f.b(image, "image");
		f.b(quadrilateral, "quadrilateral");

		c<ImageFrame> task = new c<>(() -> a(image, quadrilateral));
		i.a().submit(task);
		return task;
	}

	/**
	 * Add code to run when this object is done loading.
	 *
	 * @param doneLoading the code to run when done loading
	 */
	@Override
	public void addDoneLoadingListener(Runnable doneLoading) {

		this.mImageFrameImpl.addDoneLoadingListener(doneLoading);
	}

	/**
	 * Adds the listener to know when the status of this Loadable changes.
	 *
	 * @param listener listener to be notified when the load status changes.
	 */
	@Override
	public void addLoadStatusChangedListener(LoadStatusChangedListener listener) {

		this.mImageFrameImpl.addLoadStatusChangedListener(listener);
	}

	/**
	 * Cancels loading, if LoadStatus is Loading.
	 */
	@Override
	public void cancelLoad() {

		this.mImageFrameImpl.cancelLoad();
	}

	/**
	 * Retrieves the credential used with image frame content requests.  A new Credential can be set when needed for access
	 * to secure resources.
	 *
	 * @return the credential used with requests
	 */
	@Override
	public Credential getCredential() {
		return this.mImageFrameImpl.getCredential();
	}

	/**
	 * Retrieves the image frame’s extent.
	 * @return the extent of the image frame.
	 */
	public Envelope getExtent() {
		return this.mImageFrameImpl.b();
	}

	/**
	 * Retrieves the image frame’s image.
	 * @return the image frame’s picture, or image.
	 */
	public BitmapDrawable getImage(Resources resources) {

		// Only the first call's resources are used. Later calls return the cached drawable even
		// when given different resources.
		if (this.mBitmapDrawable == null) {
			this.mBitmapDrawable = q.a(this.mImageFrameImpl.a(), resources);
		}

		return this.mBitmapDrawable;
	}

	/**
	 * Returns the impl's core frame, the same object that createFromInternal would wrap.
	 */
	public CoreImageFrame getInternal() {
		return this.mImageFrameImpl.c();
	}

	/**
	 * Retrieves the error raised when attempting to load the image frame.
	 *
	 * @return the error.
	 */
	@Override
	public ArcGISRuntimeException getLoadError() {

		return this.mImageFrameImpl.getLoadError();
	}

	/**
	 * Retrieves the LoadStatus.
	 */
	@Override
	public LoadStatus getLoadStatus() {

		return this.mImageFrameImpl.getLoadStatus();
	}

	/**
	 * Returns the quadrilateral of the image frame.
	 * @return quadrilateral of the image frame
	 */
	public Polygon getQuadrilateral() {
		return this.mImageFrameImpl.d();
	}

	/**
	 * Retrieves the RequestConfiguration for requests made by this RemoteResource.
	 *
	 * @return the RequestConfiguration
	 */
	@Override
	public RequestConfiguration getRequestConfiguration() {
		return this.mImageFrameImpl.getRequestConfiguration();
	}

	/**
	 * Returns the URI of this image frame.  If the content is stored in the local file system, the URI will be a local file path.
	 * If the content is stored on a server, the URI will be an Internet address.
	 *
	 * @return the URI of the imageframe content as a String
	 */
	@Override
	public String getUri() {
		return this.mImageFrameImpl.getUri();
	}

	/**
	 * Loads this object.
	 */
	@Override
	public void loadAsync() {

		this.mImageFrameImpl.loadAsync();
	}

	/**
	 * Removes a done loading listener.
	 *
	 * @param doneLoading the listener to remove
	 * @return true if the listener was removed
	 */
	@Override
	public boolean removeDoneLoadingListener(Runnable doneLoading) {

		return this.mImageFrameImpl.removeDoneLoadingListener(doneLoading);
	}

	/**
	 * Removes the listener from a status changed events from this object.
	 *
	 * @param listener listener to remove
	 * @return true if listener was removed
	 */
	@Override
	public boolean removeLoadStatusChangedListener(LoadStatusChangedListener listener) {

		return this.mImageFrameImpl.removeLoadStatusChangedListener(listener);
	}

	/**
	 * Re-attempts to load this object, after it has failed to load.
	 */
	@Override
	public void retryLoadAsync() {

		this.mImageFrameImpl.retryLoadAsync();
	}

	/**
	 * Set a new Credential to access secured resources.
	 */
	@Override
	public void setCredential(Credential credential) {

		this.mImageFrameImpl.setCredential(credential);
	}

	/**
	 * Sets the RequestConfiguration for requests made by this RemoteResource.
	 *
	 * @param requestConfiguration the RequestConfiguration
	 */
	@Override
	public void setRequestConfiguration(RequestConfiguration requestConfiguration) {

		this.mImageFrameImpl.setRequestConfiguration(requestConfiguration);
	}

	// Builds the frame from the drawable; the temporary core image is released afterwards.
	private static ImageFrame a(BitmapDrawable image, Envelope extent) throws Exception {

		CoreImage coreImage = new CoreImage(q.a(image));
		CoreImageFrame coreImageFrame = new CoreImageFrame(coreImage, extent.getInternal());
		try {
			// The new frame is built before the finally block runs. The core image is released
			// only after the frame holding the core frame exists.
			return new ImageFrame(coreImageFrame);
		} finally {
			coreImage.a();
		}
	}

	// Builds the frame from the drawable; the temporary core image is released afterwards.
	private static ImageFrame a(BitmapDrawable image, Polygon quadrilateral) throws Exception {

		CoreImage coreImage = new CoreImage(q.a(image));
		CoreImageFrame coreImageFrame = new CoreImageFrame(coreImage, quadrilateral.getInternal());
		try {
			return new ImageFrame(coreImageFrame);
		} finally {
			coreImage.a();
		}
	}

	/**
	 * A null core frame maps to null rather than to an empty wrapper, so callers can pass through
	 * absent frames.
	 */
	public static ImageFrame createFromInternal(CoreImageFrame coreImageFrame) {
		return coreImageFrame == null ? null : new ImageFrame(coreImageFrame);
	}
}
