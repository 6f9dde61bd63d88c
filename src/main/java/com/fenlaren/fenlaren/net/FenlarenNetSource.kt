package com.fenlaren.fenlaren.net

import ch.melvelia.melvelia_network.request.RequestHolderConstructor
import ch.melvelia.melvelia_network.request.RequestParams
import ch.melvelia.melvelia_network.request.core.GSONRequestHolder
import ch.melvelia.melvelia_network.request.core.RequestHolder
import com.android.volley.DefaultRetryPolicy
import com.android.volley.VolleyError
import com.fenlaren.fenlaren.net.requests.FenlarenRequestParameter
import com.fenlaren.fenlaren.net.requests.base.FenlarenBaseRequestListener
import com.fenlaren.fenlaren.net.requests.base.FenlarenNetworkError
import kotlinx.coroutines.suspendCancellableCoroutine

abstract class FenlarenNetSource (

	val requestFactory : FenlarenRequestFactory,
) {

	enum class FenlarenNetSourceErrorType {
		VOLLEY_ERROR,
		BLOCKED_REQUEST,
	}

	@Throws(FenlarenNetSourceError::class)
	suspend inline fun <CX, reified R> runSuspended(
		parameter: FenlarenRequestParameter<CX>,
		payload: Any?,
		policy : DefaultRetryPolicy? = null,
		noinline onFenlarenError : ((FenlarenNetworkError, CX) -> Unit)? = null,
		noinline onPreProcess : ((String) -> String)? = null,
		timeout : Long = 0
	) : R = suspendCancellableCoroutine {

		val holder = requestFactory.findOrCreateRequestHolderFor(parameter, object : RequestHolderConstructor {

			override fun createRequestHolder(params: RequestParams<*>): RequestHolder<*, *> {

				return GSONRequestHolder(
					requestFactory, parameter, payload, R::class.java,
					object : FenlarenBaseRequestListener<CX, R>() {

						override fun onErrorResponse(e: VolleyError) {
							super.onErrorResponse(e)

							// Volley failures are thrown from runSuspended as
							// FenlarenNetSourceError, after the base listener has handled the error.
							it.resumeWith(Result.failure(
								FenlarenNetSourceError(
									errorType = FenlarenNetSourceErrorType.VOLLEY_ERROR,
									error = e,
									contextObject = parameter,
									networkError = error,
								)
							))
						}

						override fun onPreProcess(s: String): String {
							onPreProcess?.let {
								return it.invoke(s)
							}

							return s
						}

						override fun onResponse(`object`: R) {

							it.resumeWith(Result.success (`object`))

						}

						override fun onFenlarenErrorCreated(e: FenlarenNetworkError) {
							onFenlarenError?.invoke(e, parameter.contextObject)
						}

					}
				)

			}

		})


		// The holder may be one found for an earlier call with the same parameter, so its setup
		// and the canStart() check happen under one lock.
		synchronized(holder) {

			// A timeout of 0, the default, takes the setDefaultTimeout() path instead of setTimeout(timeout).
			when (timeout) {
				0L -> { holder.setDefaultTimeout() }
				else -> { holder.setTimeout(timeout) }
			}

			policy?.let {
				holder.setRetryPolicy(it)
			}

			// When canStart() is false nothing is sent and the caller immediately gets BLOCKED_REQUEST,
			// with no VolleyError and no network error attached.
			if( holder.canStart() ) {

				(holder as? GSONRequestHolder<*>)?.setContinuation (it)
				holder.start()

			} else {

				it.resumeWith(Result.failure(
					FenlarenNetSourceError(
						errorType = FenlarenNetSourceErrorType.BLOCKED_REQUEST,
						error = null,
						contextObject = parameter,
						networkError = null,
					)
				))

			}

		}

	}

	/**
	 * Extends Throwable so it can be passed to Result.failure.
	 */
	data class FenlarenNetSourceError(
		val errorType : FenlarenNetSourceErrorType,
		val error : VolleyError?,
		val contextObject: Any,
		val networkError : FenlarenNetworkError?,
	) : Throwable()
}
