package com.jalvilia.uedata.bean

/**
 * Answer of the pay password check. A wrong password comes back as an error code, so no field of
 * the payload is read.
 */
class CorrectBean
