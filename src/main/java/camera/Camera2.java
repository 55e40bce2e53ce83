package camera;

import compat.ViewBindings;

/**
 * Camera utility class.
 * <p>
 * Utility method to get the id of the {@link android.hardware.Camera} to open.
 */
public final class Camera2 {
    /**
     * Returns requestedId if it exists, else -1 for an explicit request or 0 for a default one; -1
     * also when there are no cameras.
     */
    public static int findCameraId(int requestedId) {
        int numberOfCameras = android.hardware.Camera.getNumberOfCameras();
        if (numberOfCameras == 0) {
            ViewBindings.error("s8.a", "No cameras!");
            return -1;
        }

        // A negative id asks for the first back-facing camera.
        boolean explicitRequest = requestedId >= 0;
        if (!explicitRequest) {
            // Select the first back-facing camera by default
            for (requestedId = 0; requestedId < numberOfCameras; requestedId++) {
                android.hardware.Camera.CameraInfo cameraInfo = new android.hardware.Camera.CameraInfo();
                android.hardware.Camera.getCameraInfo(requestedId, cameraInfo);
                if (cameraInfo.facing == android.hardware.Camera.CameraInfo.CAMERA_FACING_BACK) {
                    break;
                }
            }
        }
        if (requestedId < numberOfCameras)
            return requestedId;
        // An explicit id past the last camera is rejected instead of replaced.
        if (explicitRequest)
            return -1;
        return 0;
    }
}
