package com.tormetra.priravo.ui.interfaces;

/**
 * Declares no methods; implementing it adds nothing a class must provide.
 */
public interface SubmitQuizListener {
}
