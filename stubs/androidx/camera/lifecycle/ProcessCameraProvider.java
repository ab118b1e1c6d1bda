// Stand-in for androidx.camera:camera-lifecycle (not served by Maven Central): a camera device API.
// There is no camera here: the provider is ready at once, binding returns a camera without a flash unit whose torch stays off, and no frame is ever produced.
package androidx.camera.lifecycle;

import android.content.Context;

import androidx.camera.core.Camera;
import androidx.camera.core.CameraControl;
import androidx.camera.core.CameraInfo;
import androidx.camera.core.CameraSelector;
import androidx.camera.core.TorchState;
import androidx.camera.core.UseCase;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;

public final class ProcessCameraProvider {
    private static final ProcessCameraProvider INSTANCE = new ProcessCameraProvider();

    private ProcessCameraProvider() { }

    public static ListenableFuture<ProcessCameraProvider> getInstance(Context context) {
        return new ReadyFuture<>(INSTANCE);
    }

    public Camera bindToLifecycle(LifecycleOwner lifecycleOwner, CameraSelector cameraSelector, UseCase... useCases) {
        MutableLiveData<Integer> torchState = new MutableLiveData<>(TorchState.OFF);
        CameraInfo cameraInfo = new CameraInfo() {
            @Override
            public boolean hasFlashUnit() {
                return false;
            }

            @Override
            public LiveData<Integer> getTorchState() {
                return torchState;
            }
        };
        CameraControl cameraControl = torch -> new ReadyFuture<>(null);
        return new Camera() {
            @Override
            public CameraInfo getCameraInfo() {
                return cameraInfo;
            }

            @Override
            public CameraControl getCameraControl() {
                return cameraControl;
            }
        };
    }

    public void unbindAll() {
    }

    /** A future that is already done: listeners run at once on their executor. */
    private static final class ReadyFuture<V> implements ListenableFuture<V> {
        private final V value;

        ReadyFuture(V value) {
            this.value = value;
        }

        @Override
        public void addListener(Runnable listener, Executor executor) {
            executor.execute(listener);
        }

        @Override
        public boolean cancel(boolean mayInterruptIfRunning) {
            return false;
        }

        @Override
        public boolean isCancelled() {
            return false;
        }

        @Override
        public boolean isDone() {
            return true;
        }

        @Override
        public V get() {
            return value;
        }

        @Override
        public V get(long timeout, TimeUnit unit) {
            return value;
        }
    }
}
