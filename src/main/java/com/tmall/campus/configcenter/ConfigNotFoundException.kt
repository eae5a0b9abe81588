package com.tmall.campus.configcenter

/** Thrown when no config source holds a value for the key. */
class ConfigNotFoundException : Exception()
