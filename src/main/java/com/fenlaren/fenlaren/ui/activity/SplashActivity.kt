package com.fenlaren.fenlaren.ui.activity

import android.animation.Animator
import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Activity
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.view.ViewAnimationUtils
import android.view.animation.AccelerateDecelerateInterpolator
import com.fenlaren.fenlaren.R
import com.fenlaren.fenlaren.util.StorageUtil
import com.fenlaren.fenlaren.util.FenlarenSharedPreferences
import java.util.concurrent.Executors

/**
 * [Activity] which will be displayed, when the app gets started.
 *
 * This simple splash animation should make it possible, to hide all app startup processes longer than needed for the user.
 */
class SplashActivity : Activity()
{

	private lateinit var sharedPreferences : FenlarenSharedPreferences

	/**
	 * Method to create a circular animation which is used as a simple splash screen.
	 * Give the user the feeling of fast loading even when its not actually loaded.
	 *
	 * Important: @SuppressLint is needed because Android studio does not check for build version.
	 */
	@SuppressLint("NewApi")
	override fun onCreate(savedInstanceState : Bundle?)
	{
		super.onCreate(savedInstanceState)

		sharedPreferences = FenlarenSharedPreferences(this)
		// The preference read runs on a background thread. runOnUiThread brings the result back
		// because setContentView and view work must happen on the main thread.
		val executor = Executors.newFixedThreadPool(1)
		executor.execute {
			val splashExecuted = sharedPreferences.getSplashExecuted()
			runOnUiThread {
				startMainView(splashExecuted)
			}
		}
		executor.shutdown()
	}

	private fun startMainView(splashExecuted: Boolean) {
		setContentView(R.layout.activity_splash)

		val mTransition = findViewById<View>(R.id.circularRevealView)

		// The reveal plays only when the view exists, the splash has not run before and the API
		// level is 21 or higher. Otherwise the next step starts at once.
		if ((mTransition != null) && !splashExecuted && (Build.VERSION.SDK_INT >= 21)) {
			// For LOLLIPOP and above use Circular-Reveal-Animation

			mTransition.addOnLayoutChangeListener(object : View.OnLayoutChangeListener {
				// Bounds are zero until the first layout, so the listener waits for it and then
				// removes itself so the animation starts only once.
				override fun onLayoutChange(
					v: View?,
					left: Int,
					top: Int,
					right: Int,
					bottom: Int,
					oldLeft: Int,
					oldTop: Int,
					oldRight: Int,
					oldBottom: Int
				) {
					if (v != null) {
						v.removeOnLayoutChangeListener(this)
						startAnimation(v)
					}
				}
			})
		}
		else
		{
			//else, without animation
			onSplashedAnimationFinishedExecuting()
		}
	}

	/**
	 * Use @link android.view.ViewAnimationUtils to create a circular animation to display the app.
	 */
	@TargetApi(21)
	fun startAnimation(mTransition: View?)
	{
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && mTransition != null)
		{
			// The centre is the middle of the view's bounds, and the radius reaches the farthest
			// corner. For example, with left 0, right 1080, top 0 and bottom 1920, cx is 540, cy
			// is 960 and the radius is hypot(540, 960) ≈ 1101.
			val cx: Int = (mTransition.left + mTransition.right) / 2
			val cy: Int = (mTransition.top + mTransition.bottom) / 2
			val radius = Math.hypot(
				Math.max(cx, mTransition.width - cx).toDouble(),
				Math.max(cy, mTransition.height - cy).toDouble()
			).toFloat()

			// Now create ViewAnimationUtils-reveal-animation
			val mReveal = ViewAnimationUtils.createCircularReveal(mTransition, cx, cy, 0f, radius)
			mReveal.interpolator = AccelerateDecelerateInterpolator()
			mReveal.duration = 400L

			mReveal.addListener( object : Animator.AnimatorListener {

				override fun onAnimationStart(animation: Animator) {

				}

				override fun onAnimationEnd(animation: Animator) {

					// The flag is stored only when the animation ends, so later launches skip the
					// reveal and go straight on.
					sharedPreferences.setSplashExecuted(true)

					onSplashedAnimationFinishedExecuting()
				}

				override fun onAnimationCancel(animation: Animator) {

				}

				override fun onAnimationRepeat(animation: Animator) {

				}

			})
			mReveal.start()

		}
		else
		{
			//else, without animation
			onSplashedAnimationFinishedExecuting()
		}
	}

	/**
	 * Is executed when the splash animation was executed.
	 *
	 * This distinction made it easier to ensure no start of next [Activity] comes too early, which leads to animation problems.
	 */
	private fun onSplashedAnimationFinishedExecuting()
	{
		// When the dialog is shown, its handlers start MainActivity, so it is not started here as
		// well.
		if (!showLowStorageSpaceDialogIfNecessary())
		{
			startMainActivity()
		}
	}

	//----------------------------------------------------------------------------------------------
	// Storage utils
	//----------------------------------------------------------------------------------------------

	private fun showLowStorageSpaceDialogIfNecessary(): Boolean {
		val storageUtil = StorageUtil(this)
		if (storageUtil.shouldUserBeNotified() ) {
			storageUtil.setLastNotifiedUserToNow()
			val builder = storageUtil.lowStorageDialogBuilderWithoutActions
			// All three handlers registered on the builder call startMainActivity.
			builder.setPositiveButton(R.string.low_storage_space_dialog_positive_action_label) { _, _ -> startMainActivity() }
			builder.setOnCancelListener { _ -> startMainActivity() }
			builder.setOnDismissListener { _ -> startMainActivity() }
			builder.create().show()
			return true
		}
		return false
	}

	/**
	 * Start the [MainActivity]. When super calls on back press, this activity will not be shown again.
	 */
	private fun startMainActivity() {
		// the dialog's button or cancel is followed by its dismiss: only the first handler starts it
		if (isFinishing) return
		startActivity(Intent(this, MainActivity::class.java))
		// finish removes the splash from the back stack, so Back from MainActivity does not return
		// here.
		finish()
	}
}
