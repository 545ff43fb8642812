/*
 * Ties a detector's model source to the app-wide ModelResourceManager for the life of this object.
 * Construction registers the source for automatic management and queues a load task, and close
 * queues a release task. The PersistenceManager comes from the app's component registry. Its
 * ModelResourceManager is locked around each change made here to the registered set, the
 * pending-release map and the handler queue, so construction and close from different threads do
 * not interleave those updates.
 */
package app.ml.core.internal;

import android.os.Handler;
import android.util.Log;

import app.ml.common.logging.TaggedLogger;
import app.platform.PlatformApp;
import app.platform.vision.model.ModelSource;
import util.checks.Preconditions;

import java.io.Closeable;
import java.util.Objects;

public class ManagedModelResource<TDetectionResult> implements Closeable {
    public final DetectorSource<TDetectionResult, SourceHolder> modelSource;
    public final PersistenceManager persistenceManager;

    public ManagedModelResource(MlKitContext context, DetectorSource<TDetectionResult, SourceHolder> modelSource) {
        Preconditions.checkNotNull(context, "MlKitContext must not be null");
        Preconditions.checkNotNull(context.getPersistenceKey(), "Persistence key must not be null");
        this.modelSource = modelSource;
        TaggedLogger managerLogger = PersistenceManager.LOGGER;
        Class<PersistenceManager> managerClass = PersistenceManager.class;
        PersistenceManager manager;
        // Fetch the shared persistence manager from the app's components.
        synchronized (managerClass) {
            PlatformApp app = context.app;
            // The deleted check runs before app.components is read, still inside the
            // PersistenceManager.class lock.
            app.checkNotDeleted();
            manager = app.components.get(managerClass);
        }
        this.persistenceManager = manager;
        // The detector source must also be a ModelSource, or this cast throws ClassCastException
        // before anything is registered. A null source passes the cast and is rejected by
        // checkNotNull inside the lock.
        ModelSource source = (ModelSource) modelSource;
        ModelResourceManager resourceManager = this.persistenceManager.resourceManager;
        synchronized (resourceManager) {
            Preconditions.checkNotNull(source, "Model source can not be null");
            TaggedLogger logger = ModelResourceManager.LOGGER;
            logger.debug("ModelResourceManager", "Add auto-managed model resource");
            // A source that is already present only produces an info log, so a second resource
            // built for the same source does not queue another load.
            if (resourceManager.autoManagedResources.contains(source)) {
                String message = "The model resource is already registered.";
                if (logger.canLog(4)) {
                    String prefix = logger.prefix;
                    Log.i("ModelResourceManager", prefix != null ? prefix.concat(message) : message);
                }
            } else {
                resourceManager.autoManagedResources.add(source);
                // The source is added to the set, an OPERATION_LOAD task is queued for it, and
                // then it is registered with the manager, all under the manager's lock.
                resourceManager.taskQueue.submit(resourceManager.new ModelTask(source, "OPERATION_LOAD"));
                resourceManager.registerResource(source);
            }
        }
    }

    // Schedules an immediate release of the model resource.
    @Override
    public void close() {
        PersistenceManager manager = this.persistenceManager;
        DetectorSource<TDetectionResult, SourceHolder> source = this.modelSource;
        ModelSource modelResource = (ModelSource) source;
        Objects.requireNonNull(modelResource);
        ModelResourceManager resourceManager = manager.resourceManager;
        synchronized (resourceManager) {
            // putIfAbsent keeps one release task per source, so repeated close calls reuse the
            // same ModelTask object.
            resourceManager.pendingReleases.putIfAbsent(modelResource, resourceManager.new ModelTask(modelResource, "OPERATION_RELEASE"));
            ModelResourceManager.ModelTask task = resourceManager.pendingReleases.get(modelResource);
            // Any queued message 1 that carries this same task is removed before the task is
            // posted again, so repeated close calls do not pile up duplicate release messages.
            resourceManager.taskQueue.handler.removeMessages(1, task);
            Handler handler = resourceManager.taskQueue.handler;
            handler.sendMessageDelayed(handler.obtainMessage(1, task), 0L);
        }
    }
}
