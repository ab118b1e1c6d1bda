/*
 * Exception that carries a fixed message saying a component must be initialized.
 */
package com.dalnotec.application.di

class InitComponentException :
    Exception("This component must be initialized")
