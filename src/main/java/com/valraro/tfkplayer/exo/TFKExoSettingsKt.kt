package com.valraro.tfkplayer.exo
