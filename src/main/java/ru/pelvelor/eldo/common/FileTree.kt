/*
 * Abstract Timber tree whose construction rewires the process-wide Logback context. Afterwards the
 * root logger writes bare messages to a size-rolled file in the external cache's logs folder.
 * Subclasses write through the slf4j log field, which reaches that file. Building another instance
 * resets the context and builds the appender again.
 */
package ru.pelvelor.eldo.common

import android.content.Context
import app.mapping.ExcludeNameFilter
import app.mapping.joinPath
import ch.qos.logback.classic.Level
import ch.qos.logback.classic.Logger
import ch.qos.logback.classic.LoggerContext
import ch.qos.logback.classic.encoder.PatternLayoutEncoder
import ch.qos.logback.classic.spi.ILoggingEvent
import ch.qos.logback.core.rolling.FixedWindowRollingPolicy
import ch.qos.logback.core.rolling.RollingFileAppender
import ch.qos.logback.core.rolling.SizeBasedTriggeringPolicy
import ch.qos.logback.core.util.FileSize
import ch.qos.logback.core.util.StatusPrinter
import com.google.gson.Gson
import org.slf4j.LoggerFactory
import timber.log.Timber
import java.io.File

/**
 * Part of both log file names, and it is also passed to the filter that chooses which files in the
 * log directory are deleted at startup.
 */
private const val version = "1.1.4"

abstract class FileTree(
  protected val context: Context,
  protected val gson: Gson
) : Timber.DebugTree() {

  protected val log by lazy { LoggerFactory.getLogger(FileTree::class.java) }

  init {
    //Logback
    val c = LoggerFactory.getILoggerFactory() as LoggerContext

    // reset configuration
    c.reset()

    // reset() above has cleared any earlier Logback setup, so this appender becomes the root
    // logger's only output.
    val appender = RollingFileAppender<ILoggingEvent>()

    // log directory
    val dirPath = context.externalCacheDir.joinPath("logs")
    val file = File(dirPath)
    // delete old logs
    file.listFiles(ExcludeNameFilter(version))?.filter { it.isFile }?.forEach { logFile -> logFile.delete() }

    appender.apply {
      isAppend = true
      this.context = c
      this.file = "$dirPath${File.separator}log.$version.txt"
    }

    val triggeringPolicy = SizeBasedTriggeringPolicy<ILoggingEvent>()
    triggeringPolicy.setMaxFileSize(FileSize.valueOf("2MB"))
    triggeringPolicy.context = c
    triggeringPolicy.start()

    val rollingPolicy = FixedWindowRollingPolicy()
    rollingPolicy.context = c
    rollingPolicy.setParent(appender)
    rollingPolicy.fileNamePattern = file.joinPath("log.$version.%i.txt")
    rollingPolicy.minIndex = 0
    // With min and max index both 0, a rollover at 2MB renames the active file to
    // log.<version>.0.txt, replacing the previous backup, which keeps roughly 4MB on disk.
    rollingPolicy.maxIndex = 0
    rollingPolicy.start()

    appender.apply {
      this.triggeringPolicy = triggeringPolicy
      this.rollingPolicy = rollingPolicy
    }

    val encoder = PatternLayoutEncoder()
    encoder.pattern = "%msg%n"
    encoder.context = c
    encoder.start()

    appender.encoder = encoder
    appender.start()

    val logger = LoggerFactory.getLogger(org.slf4j.Logger.ROOT_LOGGER_NAME) as Logger
    logger.level = Level.ALL
    logger.addAppender(appender)

    // Prints Logback's internal status messages, including configuration errors, to the console.
    StatusPrinter.print(c)
  }
}
