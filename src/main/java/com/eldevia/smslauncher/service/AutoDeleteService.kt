/*
 * A JobService that runs DeleteOldMessages once a day. scheduleJob and cancelJob switch it on and
 * off under a fixed job id. Injection in onCreate has to finish before onStartJob uses the
 * interactor.
 */
package com.eldevia.smslauncher.service

import android.app.job.JobInfo
import android.app.job.JobParameters
import android.app.job.JobScheduler
import android.app.job.JobService
import android.content.ComponentName
import android.content.Context
import com.eldevia.smslauncher.interactor.DeleteOldMessages
import dagger.android.AndroidInjection
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The daily job of the inbox cleaner, scheduled while it is on.
 */
class AutoDeleteService : JobService() {

    companion object {
        /**
         * Scheduling and cancelling both use this id, and scheduling again under it replaces the
         * pending job.
         */
        private const val JOB_ID = 8119001

        fun scheduleJob(context: Context) {
            val job = JobInfo.Builder(JOB_ID, ComponentName(context, AutoDeleteService::class.java))
                    .setPeriodic(TimeUnit.DAYS.toMillis(1))
                    .build()
            context.getSystemService(JobScheduler::class.java).schedule(job)
        }

        fun cancelJob(context: Context) {
            context.getSystemService(JobScheduler::class.java).cancel(JOB_ID)
        }
    }

    @Inject lateinit var deleteOldMessages: DeleteOldMessages

    override fun onCreate() {
        // Injecting before super.onCreate sets deleteOldMessages before any job can start.
        AndroidInjection.inject(this)
        super.onCreate()
    }

    override fun onStartJob(params: JobParameters): Boolean {
        // The callback reports the end of the work without asking for a retry, and the periodic
        // job still runs again the next day.
        deleteOldMessages.execute(Unit) { jobFinished(params, false) }
        // Returning true tells the system the work goes on after this method returns, until
        // jobFinished is called.
        return true
    }

    /**
     * Returning true asks the system to reschedule the job when it stops it before the work is
     * done.
     */
    override fun onStopJob(params: JobParameters): Boolean = true
}
