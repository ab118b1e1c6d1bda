package com.dalnotec.features.login

internal class LoginViewModelHandleAuthErrorClosure : suspend (Throwable) -> Unit {
    // The error is deliberately ignored here.
    override suspend fun invoke(e: Throwable) {
    }
}
