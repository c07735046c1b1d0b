package com.example.prediosv2.ui.propietarios

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.example.prediosv2.databinding.FragmentPropietariosBinding
import com.example.prediosv2.ui.configurarBotonesInspeccion

class PropietariosFragment : Fragment() {
    private var _binding: FragmentPropietariosBinding? = null
    private val binding get() = _binding!!

    private var inspectionId: Int = 1

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentPropietariosBinding.inflate(inflater, container, false)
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
}
