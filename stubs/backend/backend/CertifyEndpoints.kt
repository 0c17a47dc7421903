// Part of the backend stand-in (see Backend.kt): real-name certification. Starting one hands out the
// verify token that the face check (Alibaba Cloud's real-person verification, not rebuilt) runs on;
// refreshing the state asks for that check's verdict, which only a test sets (State.faceChecks).
package backend

import java.util.UUID

/** A user's real-name certification: the name and ID card number given, the pending verify token. */
data class Certification(val uid: Long, var name: String, var idcard: String, var verifytoken: String = "", var verified: Boolean = false)

object CertifyEndpoints {
    private val ID_CARD = Regex("\\d{17}[\\dX]")

    fun install(backend: Backend) {
        val state = backend.state

        fun answer(uid: Long): Map<String, Any?> {
            val cert = state.certifications[uid]
            return mapOf("isverified" to if (cert?.verified == true) 1 else 0, "name" to cert?.name)
        }

        // {"data": {"id": uid, "name", "idcard", ...}} -> a new verify token for that person
        backend.post("certify/startcert") { call ->
            val uid = call.uid
            val data = call.body.getAsJsonObject("data") ?: throw ApiError(400, "data missing")
            val name = data.get("name")?.asString?.trim().orEmpty()
            val idcard = data.get("idcard")?.asString?.trim()?.uppercase().orEmpty()
            if (data.get("id")?.asString != uid.toString()) throw ApiError(30001, "用户不一致")
            if (name.length < 2) throw ApiError(30002, "请输入真实姓名")
            if (!ID_CARD.matches(idcard)) throw ApiError(30003, "身份证号码格式不正确")
            if (state.certifications[uid]?.verified == true) throw ApiError(30004, "已完成实名认证")
            val token = UUID.randomUUID().toString().replace("-", "")
            state.certifications[uid] = Certification(uid, name, idcard, token)
            mapOf("verifytoken" to token)
        }
        backend.get("certify/checkcert") { call -> answer(call.uid) }
        // asks the face check's verdict on the pending token first
        backend.get("certify/checkcertstate") { call ->
            val cert = state.certifications[call.uid]
            if (cert != null && state.faceChecks[cert.verifytoken] == true) cert.verified = true
            answer(call.uid)
        }
    }
}
