package app.backup;

import android.content.Context;
import android.graphics.ImageFormat;
import android.graphics.Matrix;
import android.graphics.RectF;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraAccessException;
import android.hardware.camera2.CameraCaptureSession;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraDevice;
import android.hardware.camera2.CameraManager;
import android.hardware.camera2.CameraMetadata;
import android.hardware.camera2.CaptureRequest;
import android.media.ImageReader;
import android.os.Bundle;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.Surface;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.google.zxing.qrcode.QRCodeReader;
import com.ixvano.android.sdcardbackup.R;
import com.ixvano.android.sdcardbackup.view.DirectDataTransferPrepareActivity;

import java.util.Arrays;
import java.util.Timer;
import java.util.concurrent.Semaphore;

/**
 * Reads the peer's QR code with the back camera (Camera2 preview plus a YUV image stream that QrDecodeThread
 * decodes). The code carries the network name of the peer's Wi-Fi Direct group; this phone then joins that group.
 * The camera callbacks reach the fragment's state through the static accessors below.
 */
public class QrCameraFragment extends Fragment {

    public static final int IMAGE_WIDTH = 1280;
    public static final int IMAGE_HEIGHT = 720;
    public static final long FOCUS_INTERVAL_MS = 2000L;

    public Object app;
    public AspectRatioTextureView preview;
    public View frame;
    public String cameraId;
    public CameraDevice cameraDevice;
    public CameraCaptureSession captureSession;
    public CaptureRequest.Builder captureRequestBuilder;
    public final CameraCaptureSession.CaptureCallback captureCallback = new PreviewCaptureCallback(this);
    public ImageReader imageReader;
    public HandlerThread backgroundThread;
    public Handler backgroundHandler;
    public final Handler focusHandler = new Handler(Looper.getMainLooper());
    public final Runnable focusDone = new ServiceRunnable(this);
    public final Semaphore cameraLock = new Semaphore(1);
    public final Object timerLock = new Object();
    public Timer focusTimer;
    public final QRCodeReader reader = new QRCodeReader();
    public volatile CameraState state = CameraState.OPENING;
    public boolean autoFocusSupported;
    public boolean autoFocus;
    public boolean focusLocked;
    public boolean switched;
    public Object errorDialog;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ReadQrCodeCameraBinding binding = (ReadQrCodeCameraBinding) ReadQrCodeCameraBinding.dispatchStatic(5,
                inflater, container, false);
        preview = binding.preview;
        frame = binding.target;
        binding.changeConnectionButton.setOnClickListener(new DirectTransferClickListener(this));
        return binding.getRoot();
    }

    @Override
    public void onResume() {
        super.onResume();
        backgroundThread = new HandlerThread(QrCameraFragment.class.getSimpleName());
        backgroundThread.start();
        backgroundHandler = new Handler(backgroundThread.getLooper());
        focusHandler.post(new DeferredStarter(this));
    }

    @Override
    public void onPause() {
        closeCamera();
        if (backgroundThread != null) {
            backgroundThread.quitSafely();
            backgroundThread = null;
            backgroundHandler = null;
        }
        super.onPause();
    }

    /** Opens the camera once the preview surface exists; until then the surface listener waits for it. */
    private void start() {
        if (preview.isAvailable()) {
            openCamera(preview.getWidth(), preview.getHeight());
        } else {
            preview.setSurfaceTextureListener(new PreviewSurfaceListener(this));
        }
    }

    private void openCamera(int width, int height) {
        CameraManager manager = (CameraManager) requireContext().getSystemService(Context.CAMERA_SERVICE);
        try {
            for (String id : manager.getCameraIdList()) {
                CameraCharacteristics characteristics = manager.getCameraCharacteristics(id);
                Integer facing = characteristics.get(CameraCharacteristics.LENS_FACING);
                if (facing != null && facing == CameraCharacteristics.LENS_FACING_FRONT) {
                    continue;
                }
                cameraId = id;
                int[] modes = characteristics.get(CameraCharacteristics.CONTROL_AF_AVAILABLE_MODES);
                autoFocusSupported = false;
                if (modes != null) {
                    for (int mode : modes) {
                        autoFocusSupported |= mode == CameraMetadata.CONTROL_AF_MODE_AUTO;
                    }
                }
                break;
            }
            if (cameraId == null) {
                fail();
                return;
            }
            imageReader = ImageReader.newInstance(IMAGE_WIDTH, IMAGE_HEIGHT, ImageFormat.YUV_420_888, 2);
            imageReader.setOnImageAvailableListener(new ImageAvailableHandler(this), backgroundHandler);
            preview.setAspectRatio(IMAGE_HEIGHT, IMAGE_WIDTH);
            configureTransform(width, height);
            cameraLock.acquire();
            state = CameraState.OPENING;
            manager.openCamera(cameraId, new CameraStateCallback(this), backgroundHandler);
        } catch (CameraAccessException | SecurityException e) {
            cameraLock.release();
            fail();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
    }

    private void configureTransform(int width, int height) {
        if (getActivity() == null) {
            return;
        }
        int rotation = getActivity().getWindowManager().getDefaultDisplay().getRotation();
        Matrix matrix = new Matrix();
        if (rotation == Surface.ROTATION_90 || rotation == Surface.ROTATION_270) {
            RectF view = new RectF(0, 0, width, height);
            RectF buffer = new RectF(0, 0, IMAGE_HEIGHT, IMAGE_WIDTH);
            buffer.offset(view.centerX() - buffer.centerX(), view.centerY() - buffer.centerY());
            matrix.setRectToRect(view, buffer, Matrix.ScaleToFit.FILL);
            float scale = Math.max((float) height / IMAGE_HEIGHT, (float) width / IMAGE_WIDTH);
            matrix.postScale(scale, scale, view.centerX(), view.centerY());
            matrix.postRotate(90 * (rotation - 2), view.centerX(), view.centerY());
        }
        preview.setTransform(matrix);
    }

    private void createPreviewSession() {
        try {
            SurfaceTexture texture = preview.getSurfaceTexture();
            texture.setDefaultBufferSize(IMAGE_WIDTH, IMAGE_HEIGHT);
            Surface surface = new Surface(texture);
            captureRequestBuilder = cameraDevice.createCaptureRequest(CameraDevice.TEMPLATE_PREVIEW);
            captureRequestBuilder.addTarget(surface);
            captureRequestBuilder.addTarget(imageReader.getSurface());
            state = CameraState.CONFIGURING;
            cameraDevice.createCaptureSession(Arrays.asList(surface, imageReader.getSurface()),
                    new CameraSessionCallback(this), backgroundHandler);
            focusTimer = new Timer();
            focusTimer.schedule(new NotifyTask(this), FOCUS_INTERVAL_MS, FOCUS_INTERVAL_MS);
        } catch (CameraAccessException | IllegalStateException e) {
            fail();
        }
    }

    private void closeCamera() {
        if (focusTimer != null) {
            focusTimer.cancel();
            focusTimer = null;
        }
        if (captureSession != null) {
            captureSession.close();
            captureSession = null;
        }
        if (cameraDevice != null) {
            cameraDevice.close();
            cameraDevice = null;
        }
        if (imageReader != null) {
            imageReader.close();
            imageReader = null;
        }
    }

    /** The camera cannot be used: back to the screen before. */
    private void fail() {
        closeCamera();
        if (isAdded()) {
            new BackStackDialogListener(this).onClick(null, 0);
        }
    }

    /** The code is read: the peer's group is the one to join. */
    private void onScanned(String networkName) {
        ((SessionClient) SessionClient.getInstance(525567)).invoke(16, networkName);
        DirectDataTransferPrepareActivity activity = (DirectDataTransferPrepareActivity) getActivity();
        if (activity != null && activity.getPrepareState() != null) {
            activity.getPrepareState().start(false);
        }
    }

    public Object dispatch(int op, Object... args) {
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 9:
                return getActivity();
            case 11:
                start();
                return null;
            case 12:
                onScanned((String) args[0]);
                return null;
            default:
                return null;
        }
    }

    public Object invoke(int op, Object... args) {
        return dispatch(op, args);
    }

    /** The camera callbacks' view of the fragment: one case per field or step. */
    public static Object dispatchStatic(int op, Object... args) {
        QrCameraFragment fragment = (QrCameraFragment) args[0];
        switch (op % (0x5404debf ^ SeedGenerator.seedInt())) {
            case 189:
                fragment.switched = (Boolean) args[1];
                return fragment.switched;
            case 190:
                // the focus is handled: the next frame is read
                if (fragment.state == CameraState.FOCUS_HANDLED) {
                    fragment.state = CameraState.READY;
                }
                return null;
            case 210:
                // focus again before the next frame is read
                if (fragment.state == CameraState.READY || fragment.state == CameraState.FOCUS_HANDLED) {
                    fragment.state = CameraState.WAITING_FOCUS;
                }
                return null;
            case 191:
                fragment.fail();
                return null;
            case 192:
                fragment.closeCamera();
                return null;
            case 195:
                return fragment.autoFocusSupported;
            case 196:
                return fragment.focusLocked;
            case 197:
                fragment.autoFocus = (Boolean) args[1];
                return fragment.autoFocus;
            case 200:
                return fragment.backgroundHandler;
            case 201:
                return fragment.focusDone;
            case 202:
                return fragment.timerLock;
            case 203:
                return fragment.focusHandler;
            case 204:
                return fragment.cameraId;
            case 205:
                return fragment.preview;
            case 206:
                return fragment.frame;
            case 207:
                return fragment.reader;
            case 208:
                if (fragment.focusTimer != null) {
                    fragment.focusTimer.cancel();
                    fragment.focusTimer = null;
                }
                return null;
            case 209:
                fragment.errorDialog = args[1];
                return null;
            case 211:
                fragment.openCamera((Integer) args[1], (Integer) args[2]);
                return null;
            case 212:
                fragment.configureTransform((Integer) args[1], (Integer) args[2]);
                return null;
            case 225:
                fragment.cameraLock.release();
                return null;
            case 226:
                return fragment.state;
            case 227: {
                CameraState previous = fragment.state;
                fragment.state = (CameraState) args[1];
                return previous;
            }
            case 230:
                fragment.createPreviewSession();
                return null;
            default:
                return null;
        }
    }

    public static Object dispatchAction(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object scanAction(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object staticInvoke(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static Object execWeight(int op, Object... args) {
        return dispatchStatic(op, args);
    }

    public static CameraDevice getCameraDevice(QrCameraFragment fragment) {
        return fragment.cameraDevice;
    }

    public static void setCameraDevice(QrCameraFragment fragment, CameraDevice device) {
        fragment.cameraDevice = device;
    }

    public static CameraCaptureSession getCaptureSession(QrCameraFragment fragment) {
        return fragment.captureSession;
    }

    public static void setCaptureSession(QrCameraFragment fragment, CameraCaptureSession session) {
        fragment.captureSession = session;
    }

    public static CaptureRequest.Builder getCaptureRequestBuilder(QrCameraFragment fragment) {
        return fragment.captureRequestBuilder;
    }

    public static CameraCaptureSession.CaptureCallback getCaptureCallback(QrCameraFragment fragment) {
        return fragment.captureCallback;
    }
}
