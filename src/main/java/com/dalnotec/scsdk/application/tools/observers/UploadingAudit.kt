/*
 * Class with no members, used as the element type of uploadingAuditFlow.
 */
package com.dalnotec.scsdk.application.tools.observers

class UploadingAudit
