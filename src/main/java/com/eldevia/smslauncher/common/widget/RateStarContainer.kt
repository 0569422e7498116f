/*
 * Drives a five-star rating panel: after inflation it builds five star images into a
 * RateStarLayout, and both taps on a star and drag events reported by that layout update the
 * selected index, the filled stars, the two title texts and the top image. The selected index, -1
 * until a first choice, is shared by every handler and decides what the action button does: the
 * fifth star opens the app's store page and records that the app was rated, while any lower one
 * opens FeedbackActivity. setDialog must be called before the button or close view is tapped,
 * because both dismiss that dialog.
 */
package com.eldevia.smslauncher.common.widget

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import app.genius.messenger.sms.messages.R
import com.android.launcher3.util.Dimensions
import com.eldevia.smslauncher.common.util.extensions.baseConfig
import com.eldevia.smslauncher.feature.settings.FeedbackActivity
import java.util.Locale

/**
 * A null context throws at construction because of the non-null assertion passed to the
 * superclass.
 */
class RateStarContainer @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) : ConstraintLayout(context!!, attrs, defStyleAttr), View.OnClickListener {

    /**
     * Five star views whose list index equals their tag and indexes the companion arrays.
     */
    private lateinit var mStarViews: ArrayList<AppCompatImageView>
    private lateinit var mRateButton: Button
    private lateinit var topImage: ImageView
    private lateinit var title: TextView
    private lateinit var subTitle: TextView
    private lateinit var mRateLayout: RateStarLayout
    private lateinit var dialog: AlertDialog
    /**
     * Index 0..4 of the selected star, or -1 when none is chosen; configureStarViews reads it as
     * the old selection, so it is updated only after that call.
     */
    private var mCurrentPosition: Int = -1

    fun setDialog(dialog: AlertDialog) {
        this.dialog = dialog
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        mRateButton = findViewById(R.id.btn)
        topImage = findViewById(R.id.top_image)
        title = findViewById(R.id.title)
        subTitle = findViewById(R.id.subtitle)
        mStarViews = ArrayList<AppCompatImageView>()
        mStarViews.add(AppCompatImageView(context))
        mStarViews.add(AppCompatImageView(context))
        mStarViews.add(AppCompatImageView(context))
        mStarViews.add(AppCompatImageView(context))
        mStarViews.add(AppCompatImageView(context))
        // The tag holds the star's index, which onClick reads back as the selection.
        for (i in 0..4) {
            mStarViews[i].scaleType = ImageView.ScaleType.CENTER_INSIDE
            mStarViews[i].setImageResource(R.drawable.rate_star_line)
            mStarViews[i].tag = i
            mStarViews[i].setOnClickListener(this)
        }
        mRateLayout = findViewById(R.id.rate_area)
        mRateLayout.setOnMoveListener(object : RateStarLayout.OnMoveListener {
            override fun onMove(increase: Boolean, position: Int, offset: Float) {
                onMoveChangingView(increase, position, offset)
            }

            override fun onUp(position: Int) {
                onUpChangingView(position)
            }
        })
        mRateLayout.gravity = Gravity.CENTER
        for (i in 0..4) {
            // Zero width with weight 1 gives each of the five stars an equal share of the row.
            val params = LinearLayout.LayoutParams(0, Dimensions.pxFromDp(26.4f), 1.0f)
            mRateLayout.addView(mStarViews[i], params)
        }
        mRateButton.setOnClickListener { view ->
            if (mCurrentPosition >= 4) {
                val uri = Uri.parse("market://details?id=" + context.packageName)
                val intent = Intent(Intent.ACTION_VIEW, uri)
                    .addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY or Intent.FLAG_ACTIVITY_NEW_DOCUMENT or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
                try {
                    context.startActivity(intent)
                } catch (anfe: ActivityNotFoundException) {
                    val viewIntent = Intent(Intent.ACTION_VIEW,
                        Uri.parse("http://play.google.com/store/apps/details?id=" + context.packageName))
                    context.startActivity(viewIntent)
                }
                // The rated flag is set only on the store path; the feedback path leaves it
                // unchanged.
                context.baseConfig.rateDialogRated.set(true)
            } else {
                val intent = Intent(context, FeedbackActivity::class.java)
                context.startActivity(intent)
            }
            // Runs on both paths, so an unset dialog makes this lateinit access throw.
            dialog.dismiss()
        }
        findViewById<View>(R.id.close).setOnClickListener { view -> dialog.dismiss() }
    }


    private val feedbackContent: String
        private get() {
            val feedBackInfo = StringBuffer()
            val mPackageManager = context.packageManager
            var versionName = ""
            try {
                val mPackageInfo = mPackageManager.getPackageInfo(context.packageName, 0)
                versionName = mPackageInfo.versionName
            } catch (e: Exception) { }
            feedBackInfo.append("---------------Device--------------").append("\n")
                    .append("version_name:").append(versionName).append(";\n")
                    .append("device_model:").append(Build.MODEL ?: "").append(";\n")
                    .append("os_version:").append(Build.VERSION.RELEASE).append(";\n")
                    .append("timestamp:").append(System.currentTimeMillis()).append(";\n")
                    .append("language:").append(Locale.getDefault().language).append(";\n")
                    .append("country:").append(Locale.getDefault().country).append(";\n")
                    .append(";\n")
                    .append("---------------Content--------------").append("\n")
            return feedBackInfo.toString()
        }

    override fun onClick(v: View) {
        val tag = v.tag as Int
        // Tapping the already selected star is ignored, so nothing is redrawn.
        if (tag == mCurrentPosition) {
            return
        }
        // Must run before the assignment below, since configureStarViews compares against the old
        // selection.
        configureStarViews(tag)
        mRateButton.isEnabled = true
        mCurrentPosition = tag
        topImage.setImageResource(mTopImage[mCurrentPosition])
    }

    private fun onMoveChangingView(increase: Boolean, position: Int, offset: Float) {
        // Only react while there is still room to move in the given direction
        if (increase && mCurrentPosition < 4 || !increase && mCurrentPosition > 0) {
            // Example: at index 4 a further increasing move is dropped, while a decreasing move to
            // position 3 empties the fifth star.
            configureStarViews(position)
            mRateButton.isEnabled = true
            mCurrentPosition = position
            topImage.setImageResource(mTopImage[mCurrentPosition])
        }
    }

    private fun onUpChangingView(position: Int) {
        // Only the top image is refreshed on release; stars and texts keep what the last move set.
        topImage.setImageResource(mTopImage[position])
    }

    private fun configureStarViews(position: Int) {
        if (position > mCurrentPosition) {
            // Example: from 1 to 3 fills indices 1 through 3; from -1 to 2 starts at 0 and fills 0
            // through 2.
            val start = if (mCurrentPosition == -1) 0 else mCurrentPosition
            for (i in start..position) {
                mStarViews[i].setImageResource(R.drawable.rate_star_solid)
            }
        } else if (position < mCurrentPosition) {
            // Example: from 3 to 1 empties indices 2 and 3, so the newly selected star stays
            // filled.
            for (i in position + 1..mCurrentPosition) {
                mStarViews[i].setImageResource(R.drawable.rate_star_line)
            }
        }
        // Texts are set even when position equals the current selection, which a drag move can
        // report.
        title.text = resources.getString(mDescTexts[position])
        subTitle.text = resources.getString(mDialogDescTexts[position])
    }

    /**
     * Each array holds five entries indexed by star position 0..4; the first four subtitles share
     * one string and the fifth uses another.
     */
    companion object {
        private val mDescTexts = intArrayOf(R.string.message_five_star_one_text, R.string.message_five_star_two_text, R.string.message_five_star_three_text, R.string.message_five_star_four_text, R.string.message_five_star_five_text)
        private val mDialogDescTexts = intArrayOf(R.string.sms_liked_it_desc, R.string.sms_liked_it_desc, R.string.sms_liked_it_desc, R.string.sms_liked_it_desc, R.string.sms_loved_it_desc)
        private val mTopImage = intArrayOf(R.drawable.rate_star_one, R.drawable.rate_star_two, R.drawable.rate_star_three, R.drawable.rate_star_four, R.drawable.rate_star_five)
    }
}
