/*
 * Lets Retrofit methods return ApiResponse instead of throwing. The factory claims only
 * Call<ApiResponse<X>> return types, which Retrofit also uses for suspend functions returning
 * ApiResponse, and tells Retrofit to convert the body as X. Each raw call is then wrapped in a
 * ResponseCall, which forwards control methods to the raw call and converts its outcome.
 */
package com.sytano.morphmodmutantevol.api.response

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import okhttp3.Request
import okio.Timeout
import retrofit2.Call
import retrofit2.CallAdapter
import retrofit2.Callback
import retrofit2.Response
import retrofit2.Retrofit

/**
 * Call adapter for calls returning ApiResponse: a 2xx answer with a body is Success, one without a
 * body is Empty, and an HTTP error or a failed exchange is Error.
 */
class ResponseAdapterFactory : CallAdapter.Factory() {
    override fun get(returnType: Type, annotations: Array<out Annotation>, retrofit: Retrofit): CallAdapter<*, *>? {
        // Returning null lets Retrofit try its other adapters; a Call<String>, for example, is not
        // claimed here.
        if (getRawType(returnType) != Call::class.java) return null
        val callType = getParameterUpperBound(0, returnType as ParameterizedType)
        if (getRawType(callType) != ApiResponse::class.java) return null
        val bodyType = getParameterUpperBound(0, callType as ParameterizedType)
        return object : CallAdapter<Any, Call<ApiResponse<Any>>> {
            override fun responseType() = bodyType
            override fun adapt(call: Call<Any>): Call<ApiResponse<Any>> = ResponseCall(call)
        }
    }

    private class ResponseCall<T : Any>(private val delegate: Call<T>) : Call<ApiResponse<T>> {
        override fun enqueue(callback: Callback<ApiResponse<T>>) {
            delegate.enqueue(object : Callback<T> {
                override fun onResponse(call: Call<T>, response: Response<T>) {
                    // HTTP errors also arrive as a successful Retrofit response carrying Error, so
                    // a suspend caller resumes with that value instead of getting an
                    // HttpException.
                    callback.onResponse(this@ResponseCall, Response.success(toApiResponse(response)))
                }

                override fun onFailure(call: Call<T>, t: Throwable) {
                    // A transport or parse failure becomes Error too; a throwable without a
                    // message falls back to its toString.
                    callback.onResponse(this@ResponseCall, Response.success(ApiResponse.Error(t.message ?: t.toString())))
                }
            })
        }

        /**
         * Unlike enqueue, execute lets an exception thrown by the wrapped call propagate instead
         * of turning it into Error.
         */
        override fun execute(): Response<ApiResponse<T>> = Response.success(toApiResponse(delegate.execute()))
        override fun clone(): Call<ApiResponse<T>> = ResponseCall(delegate.clone())
        override fun isExecuted() = delegate.isExecuted
        override fun cancel() = delegate.cancel()
        override fun isCanceled() = delegate.isCanceled
        override fun request(): Request = delegate.request()
        override fun timeout(): Timeout = delegate.timeout()

        private fun toApiResponse(response: Response<T>): ApiResponse<T> {
            val body = response.body()
            return when {
                // Uses the error body's text, falling back to the status message when the body is
                // missing or empty; a 500 whose body is {"error":"x"} yields that JSON text.
                !response.isSuccessful -> ApiResponse.Error(response.errorBody()?.string().takeUnless { it.isNullOrEmpty() } ?: response.message())
                // A 2xx answer such as 204, where Retrofit gives a null body, maps to Empty.
                body == null -> ApiResponse.Empty
                else -> ApiResponse.Success(body)
            }
        }
    }
}
