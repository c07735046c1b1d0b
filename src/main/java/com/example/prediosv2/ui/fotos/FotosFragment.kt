package com.example.prediosv2.ui.fotos

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.prediosv2.databinding.FragmentFotosBinding
import com.example.prediosv2.ui.configurarBotonesInspeccion

class FotosFragment : Fragment() {
    private var _binding: FragmentFotosBinding? = null
    private val binding get() = _binding!!

    private var inspectionId: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentFotosBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        arguments?.let { args ->
            inspectionId = args.getInt("inspection_id", 0)
        }
        configurarBotonesInspeccion(binding.btnBack, binding.btnCheck, inspectionId)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    /** The reply of the photo service to an upload or a delete: status "success" or "error". */
    data class ServerResponse(val status: String, val message: String)
}
