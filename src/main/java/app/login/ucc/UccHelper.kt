package app.login.ucc

/**
 * The UCC protocol handler class handed to the login SDK's appearance settings (setUccHelper).
 */
class UccHelper
